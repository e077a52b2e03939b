/*
 * Connects a PostViewHolder to its layout. Each annotated field is set to the view with the
 * matching id found in source. The avatar, nickname, praise and follow-container views also get
 * click listeners that forward to the holder's onClick. bind returns a binding object that keeps
 * the target and those four clicked views, so unbind can later null every field and detach the
 * listeners in one step. The binding can be used once: a second unbind throws.
 */
package co.galretra.hongmi.ui.focus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.TextViewFixTouchConsume;

/**
 * This is the ButterKnife binder for PostViewHolder. It finds each bound view by id in source and
 * routes the avatar, nickname, praise and follow clicks to onClick.
 */
public class PostViewHolder$$ViewBinder<T extends PostViewHolder> implements ViewBinder<T> {

  /**
   * All lookups happen eagerly in the binding's constructor, so a missing required id fails at
   * bind time rather than when the field is first used.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new PostViewHolderBinding<>(target, finder, source);
  }

	/**
	 * Holds the link between one holder and its views; target is the only marker of whether the
	 * binding is still live, and it is cleared at the end of unbind.
	 */
	protected static class PostViewHolderBinding<T extends PostViewHolder> implements Unbinder {
  	protected T target;
  
  	/**
  	 * These are kept only so unbind can remove the listeners. The praise and follow-container
  	 * views have no holder field of their own, and the avatar and nickname fields are nulled on
  	 * the target before their listeners are detached.
  	 */
  	private View avatarView;
		private View nickNameView;
		private View praiseView;
		private View followContainerView;

  	protected PostViewHolderBinding(final T target, Finder finder, Object source) {
    	this.target = target;

    	View view;
    // The description string names the field and method that need this id, for the error raised
    // when the view is absent; castView then checks that the found view has the field's type.
    view = finder.findRequiredView(source, R.id.item_post_avatar, "field 'mAvatar' and method 'onClick'");
    target.mAvatar = (GlideImageView) finder.castView(view, R.id.item_post_avatar, "field 'mAvatar'");
    avatarView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs. All four clicked
    // views share the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_post_nickname, "field 'mNickName' and method 'onClick'");
    target.mNickName = (TextView) finder.castView(view, R.id.item_post_nickname, "field 'mNickName'");
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and typed in one call each. mItemMatches, mMatch2
    // and mMatchMore stay plain View because the holder only toggles their visibility or searches
    // inside them.
    target.mLevelView = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevelView'", ImageView.class);
    target.mDate = finder.findRequiredViewAsType(source, R.id.item_post_date, "field 'mDate'", TextView.class);
    target.mSeries = finder.findRequiredViewAsType(source, R.id.layout_prediction_desc_series, "field 'mSeries'", TextView.class);
    target.mBonus = finder.findRequiredViewAsType(source, R.id.layout_prediction_desc_bonus, "field 'mBonus'", TextView.class);
    target.mCostBonus = finder.findRequiredViewAsType(source, R.id.layout_prediction_cost_bonus, "field 'mCostBonus'", TextView.class);
    target.mFollow = finder.findRequiredViewAsType(source, R.id.item_post_follow, "field 'mFollow'", TextView.class);
    target.mContent = finder.findRequiredViewAsType(source, R.id.item_post_content, "field 'mContent'", TextViewFixTouchConsume.class);
    target.mItemMatches = finder.findRequiredView(source, R.id.item_post_matches, "field 'mItemMatches'");
    target.mMatchDate = finder.findRequiredViewAsType(source, R.id.layout_prediction_date, "field 'mMatchDate'", TextView.class);
    target.mMatchHost = finder.findRequiredViewAsType(source, R.id.layout_prediction_host, "field 'mMatchHost'", TextView.class);
    target.mMatchVs = finder.findRequiredViewAsType(source, R.id.layout_prediction_vs, "field 'mMatchVs'", TextView.class);
    target.mMatchGuest = finder.findRequiredViewAsType(source, R.id.layout_prediction_guest, "field 'mMatchGuest'", TextView.class);
    target.mMatchOptions = finder.findRequiredViewAsType(source, R.id.layout_prediction_options, "field 'mMatchOptions'", LinearLayout.class);
    target.mMatch2 = finder.findRequiredView(source, R.id.item_post_match_2, "field 'mMatch2'");
    target.mMatchMore = finder.findRequiredView(source, R.id.item_post_matches_more, "field 'mMatchMore'");
    target.mPostStatus = finder.findRequiredViewAsType(source, R.id.item_post_status, "field 'mPostStatus'", TextView.class);
    target.mComment = finder.findRequiredViewAsType(source, R.id.item_post_comment, "field 'mComment'", TextView.class);
    target.mPraiseIcon = finder.findRequiredViewAsType(source, R.id.item_post_praise_img, "field 'mPraiseIcon'", ImageView.class);
    target.mRankingContainer = finder.findRequiredViewAsType(source, R.id.item_post_ranking_container, "field 'mRankingContainer'", LinearLayout.class);
    target.mPostPraiseCountTv = finder.findRequiredViewAsType(source, R.id.item_post_praise_count_tv, "field 'mPostPraiseCountTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_post_praise, "method 'onClick'");
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The click goes on the container, not on mFollow, which is bound above only as a text field.
    view = finder.findRequiredView(source, R.id.item_post_follow_container, "method 'onClick'");
    followContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

	/**
	 * Nulls the target's fields, detaches the four listeners, then clears target. Because target
	 * is checked first, a second call throws instead of touching views that were already released.
	 */
	@Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatar = null;
    target.mNickName = null;
    target.mLevelView = null;
    target.mDate = null;
    target.mSeries = null;
    target.mBonus = null;
    target.mCostBonus = null;
    target.mFollow = null;
    target.mContent = null;
    target.mItemMatches = null;
    target.mMatchDate = null;
    target.mMatchHost = null;
    target.mMatchVs = null;
    target.mMatchGuest = null;
    target.mMatchOptions = null;
    target.mMatch2 = null;
    target.mMatchMore = null;
    target.mPostStatus = null;
    target.mComment = null;
    target.mPraiseIcon = null;
    target.mRankingContainer = null;
    target.mPostPraiseCountTv = null;

    // Removing each listener drops its reference to target, so the views no longer keep the holder
    // reachable.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    followContainerView.setOnClickListener(null);
    followContainerView = null;

    this.target = null;
  }
}
}
