/*
 * Connects RecommendDetailsFragment fields to the views of its layout and sends the taps on four
 * of those views to fragment methods. bind creates a Binding. Its constructor looks up each id in
 * source through the Finder and assigns the result to the matching field of the target. For head,
 * follow, ingot_price and against_view it also keeps the view and installs a debouncing click
 * listener. unbind undoes this: it nulls the fields, removes the four listeners and drops the
 * target, so it can run only once per Binding.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

/**
 * Fields are reached through T, so the same binder also serves subclasses of the fragment.
 */
public class RecommendDetailsFragment$$ViewBinder<T extends RecommendDetailsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups and listeners are set up while the Binding is constructed; the returned Unbinder
    // is what the caller keeps to undo them later.
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends RecommendDetailsFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener installed on this view; the follow, buy and
     * against view fields below serve the same purpose for their views.
     */
    private View headView;

    private View followView;

    private View buyView;

    private View againstView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source, and the quoted description names
      // the field and method in that error. castView then casts the view to the field's declared
      // type.
      view = finder.findRequiredView(source, R.id.head, "field 'mHead' and method 'head'");
      target.mHead = finder.castView(view, R.id.head, "field 'mHead'");
      headView = view;
      // DebouncingOnClickListener hands a tap to doClick but drops taps that follow one another
      // too closely; all four listeners in this constructor work this way.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.head(p0);
        }
      });
      // Views without a click handler are found and cast in one step, and the given class must
      // match the view's real type or the lookup fails.
      target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
      target.mMasterLevel = finder.findRequiredViewAsType(source, R.id.master_level, "field 'mMasterLevel'", MasterLevelImageView.class);
      target.mCreateTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
      target.mHomeTeamIcon = finder.findRequiredViewAsType(source, R.id.home_team_icon, "field 'mHomeTeamIcon'", GlideImageView.class);
      target.mHomeTeamName = finder.findRequiredViewAsType(source, R.id.home_team_name, "field 'mHomeTeamName'", TextView.class);
      target.mMatchType = finder.findRequiredViewAsType(source, R.id.match_type, "field 'mMatchType'", TextView.class);
      target.mMatchScore = finder.findRequiredViewAsType(source, R.id.match_score, "field 'mMatchScore'", TextView.class);
      target.mMatchState = finder.findRequiredViewAsType(source, R.id.match_state, "field 'mMatchState'", TextView.class);
      target.mGuestTeamIcon = finder.findRequiredViewAsType(source, R.id.guest_team_icon, "field 'mGuestTeamIcon'", GlideImageView.class);
      target.mGuestTeamName = finder.findRequiredViewAsType(source, R.id.guest_team_name, "field 'mGuestTeamName'", TextView.class);
      target.mRecommendReason = finder.findRequiredViewAsType(source, R.id.recommend_reason, "field 'mRecommendReason'", TextView.class);
      view = finder.findRequiredView(source, R.id.follow, "field 'mFollow' and method 'onClick'");
      target.mFollow = finder.castView(view, R.id.follow, "field 'mFollow'");
      followView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mReimburseLab = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mReimburseLab'", TextView.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
      target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
      target.mHour = finder.findRequiredViewAsType(source, R.id.hour, "field 'mHour'", TextView.class);
      target.mMinute = finder.findRequiredViewAsType(source, R.id.minute, "field 'mMinute'", TextView.class);
      target.mSecond = finder.findRequiredViewAsType(source, R.id.second, "field 'mSecond'", TextView.class);
      target.mUnBuyLayout = finder.findRequiredViewAsType(source, R.id.un_buy_layout, "field 'mUnBuyLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ingot_price, "field 'mBuyView' and method 'buy'");
      target.mBuyView = finder.castView(view, R.id.ingot_price, "field 'mBuyView'");
      buyView = view;
      // Unlike the other three handlers, buy takes no View, so the tapped view is not passed on.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.buy();
        }
      });
      target.mOptionLayout = finder.findRequiredViewAsType(source, R.id.option_layout, "field 'mOptionLayout'", OptionItemView.class);
      target.mTotalPrice = finder.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
      view = finder.findRequiredView(source, R.id.against_view, "field 'mAgainstView' and method 'goMatchDetail'");
      target.mAgainstView = finder.castView(view, R.id.against_view, "field 'mAgainstView'");
      againstView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goMatchDetail(p0);
        }
      });
      target.mRecommendItem = finder.findRequiredViewAsType(source, R.id.recommend_item, "field 'mRecommendItem'", LinearLayout.class);
      target.mPayIntro = finder.findRequiredViewAsType(source, R.id.pay_intro, "field 'mPayIntro'", TextView.class);
      target.mReasonaLabel = finder.findRequiredViewAsType(source, R.id.reason_label, "field 'mReasonaLabel'", LinearLayout.class);
      target.mReasonalLab = finder.findRequiredViewAsType(source, R.id.reason_lab, "field 'mReasonalLab'", TextView.class);
      target.mUserLayout = finder.findRequiredViewAsType(source, R.id.user_layout, "field 'mUserLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      RecommendDetailsFragment target = this.target;
      // A second call to unbind hits this check, because target is set to null at the end of the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field lets the fragment outlive its views without keeping them
      // reachable.
      target.mHead = null;
      target.mUserName = null;
      target.mMasterLevel = null;
      target.mCreateTime = null;
      target.mHomeTeamIcon = null;
      target.mHomeTeamName = null;
      target.mMatchType = null;
      target.mMatchScore = null;
      target.mMatchState = null;
      target.mGuestTeamIcon = null;
      target.mGuestTeamName = null;
      target.mRecommendReason = null;
      target.mFollow = null;
      target.mReimburseLab = null;
      target.mPrice = null;
      target.mFree = null;
      target.mHour = null;
      target.mMinute = null;
      target.mSecond = null;
      target.mUnBuyLayout = null;
      target.mBuyView = null;
      target.mOptionLayout = null;
      target.mTotalPrice = null;
      target.mAgainstView = null;
      target.mRecommendItem = null;
      target.mPayIntro = null;
      target.mReasonaLabel = null;
      target.mReasonalLab = null;
      target.mUserLayout = null;

      // Each listener holds the target, so the listeners are removed before the view references
      // are dropped; otherwise the views would keep the fragment reachable.
      headView.setOnClickListener(null);
      headView = null;
      followView.setOnClickListener(null);
      followView = null;
      buyView.setOnClickListener(null);
      buyView = null;
      againstView.setOnClickListener(null);
      againstView = null;

      this.target = null;
    }
  }
}
