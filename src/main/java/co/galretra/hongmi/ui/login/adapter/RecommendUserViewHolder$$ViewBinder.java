/*
 * Binds the views of a RecommendUserViewHolder from its item layout and clears them again. bind
 * creates a Binding, whose constructor looks up each required view by id, stores it in the
 * target's fields and puts a click listener on the follow view that calls target.follow(). unbind
 * reverses this: it nulls every bound field, removes the listener and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.login.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class RecommendUserViewHolder$$ViewBinder<T extends RecommendUserViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding(target, finder, source);  }

  protected static class Binding<T extends RecommendUserViewHolder> implements Unbinder {
    protected T target;

    /**
     * The follow view is kept here so unbind can detach its click listener after the target's
     * field has been cleared.
     */
    private View view;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;
      target.mAvatar = finder.findRequiredViewAsType(source, R.id.item_recommend_avatar, "field 'mAvatar'", GlideImageView.class);
      target.mNickName = finder.findRequiredViewAsType(source, R.id.item_recommend_nickname, "field 'mNickName'", TextView.class);
      target.mLatestTrends = finder.findRequiredViewAsType(source, R.id.item_recommend_content, "field 'mLatestTrends'", TextView.class);
      // The follow view is fetched once as a plain View because it is needed both for the field
      // cast and for the click listener.
      view = finder.findRequiredView(source, R.id.item_recommend_follow, "field 'mItemRecommendUserFollow' and method 'follow'");
      target.mItemRecommendUserFollow = finder.castView(view, R.id.item_recommend_follow, "field 'mItemRecommendUserFollow'");
      ((View) view).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.follow();
        }
      });
      target.mRankingContainer = finder.findRequiredViewAsType(source, R.id.item_recommend_ranking_container, "field 'mRankingContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a Binding that has already been unbound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAvatar = null;
      target.mNickName = null;
      target.mLatestTrends = null;
      target.mItemRecommendUserFollow = null;
      target.mRankingContainer = null;

      view.setOnClickListener(null);
      view = null;

      this.target = null;
    }
  }
}
