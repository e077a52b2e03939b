/*
 * Binds a HistoryDetailHolder's view fields to views found by id under a source, and routes clicks
 * on the follow view to the holder's follow() method. bind returns a HistoryDetailBinding whose
 * constructor does every lookup at once. The Unbinder it returns later nulls those fields and
 * detaches the click listener. Each lookup is required, so if a layout lacks any of these ids,
 * Butter Knife's Finder throws during binding, and the quoted string names the field in the error.
 * Between bind and unbind, the binding keeps only the target and the follow view.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class HistoryDetailHolder$$ViewBinder<T extends co.galretra.hongmi.ui.quiz.adapter.HistoryDetailHolder> implements ViewBinder<T> {
  /**
   * Each call builds a new binding; the caller must keep the returned Unbinder to release the
   * views and the listener later.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new co.galretra.hongmi.ui.quiz.adapter.HistoryDetailHolder$$ViewBinder.HistoryDetailBinding<>(target, finder, source);
  }

  protected static class HistoryDetailBinding<T extends co.galretra.hongmi.ui.quiz.adapter.HistoryDetailHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as the sign that the bindings
     * were already cleared.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listener; target.mFollowContainer is nulled before that
     * step, so this separate reference is still needed then.
     */
    private View followView;

    protected HistoryDetailBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.mAvatar = finder.findRequiredViewAsType(source, R.id.item_month_week_avatar, "field 'mAvatar'", GlideImageView.class);
      target.mNickNameTV = finder.findRequiredViewAsType(source, R.id.item_month_week_nickname, "field 'mNickNameTV'", TextView.class);
      target.mEarningRateTV = finder.findRequiredViewAsType(source, R.id.item_month_week_earning_rate, "field 'mEarningRateTV'", TextView.class);
      // Looked up as a plain View because this one view serves two bindings: the field cast on the
      // next line and the click handler below. The description names both, so a missing id reports
      // both uses.
      View view = finder.findRequiredView(source, R.id.item_month_week_follow, "field 'mFollowContainer' and method 'follow'");
      // castView converts to the field's declared CheckedTextView type; a view of another class
      // fails here, with the field name in the message.
      target.mFollowContainer = finder.castView(view, R.id.item_month_week_follow, "field 'mFollowContainer'");
      followView = view;
      // Butter Knife's debouncing listener ignores clicks that arrive in quick succession after
      // one is handled, so a double tap does not toggle the follow state twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.follow();
        }
      });
      target.mFollowSend = finder.findRequiredViewAsType(source, R.id.item_month_week_data_send, "field 'mFollowSend'", TextView.class);
      target.mFollowFens = finder.findRequiredViewAsType(source, R.id.item_month_week_data_favertor, "field 'mFollowFens'", TextView.class);
      target.mRecommendTV = finder.findRequiredViewAsType(source, R.id.item_month_week_recommend, "field 'mRecommendTV'", TextView.class);
      target.mMaxEarningTV = finder.findRequiredViewAsType(source, R.id.item_month_week_max_earning, "field 'mMaxEarningTV'", TextView.class);
      target.mRankingIV = finder.findRequiredViewAsType(source, R.id.item_month_week_avatar_icon, "field 'mRankingIV'", ImageView.class);
      target.mRedOrBlackIV1 = finder.findRequiredViewAsType(source, R.id.red_or_black1, "field 'mRedOrBlackIV1'", ImageView.class);
      target.mRedOrBlackIV2 = finder.findRequiredViewAsType(source, R.id.red_or_black2, "field 'mRedOrBlackIV2'", ImageView.class);
      target.mRedOrBlackIV3 = finder.findRequiredViewAsType(source, R.id.red_or_black3, "field 'mRedOrBlackIV3'", ImageView.class);
      target.mRedOrBlackIV4 = finder.findRequiredViewAsType(source, R.id.red_or_black4, "field 'mRedOrBlackIV4'", ImageView.class);
      target.mRedOrBlackIV5 = finder.findRequiredViewAsType(source, R.id.red_or_black5, "field 'mRedOrBlackIV5'", ImageView.class);
      target.mRedOrBlackIV6 = finder.findRequiredViewAsType(source, R.id.red_or_black6, "field 'mRedOrBlackIV6'", ImageView.class);
      target.mRedOrBlackIV7 = finder.findRequiredViewAsType(source, R.id.red_or_black7, "field 'mRedOrBlackIV7'", ImageView.class);
      target.mEarning = finder.findRequiredViewAsType(source, R.id.item_month_week_earning, "field 'mEarning'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException, because target is already null.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAvatar = null;
      target.mNickNameTV = null;
      target.mEarningRateTV = null;
      target.mFollowContainer = null;
      target.mFollowSend = null;
      target.mFollowFens = null;
      target.mRecommendTV = null;
      target.mMaxEarningTV = null;
      target.mRankingIV = null;
      target.mRedOrBlackIV1 = null;
      target.mRedOrBlackIV2 = null;
      target.mRedOrBlackIV3 = null;
      target.mRedOrBlackIV4 = null;
      target.mRedOrBlackIV5 = null;
      target.mRedOrBlackIV6 = null;
      target.mRedOrBlackIV7 = null;
      target.mEarning = null;

      // Removing the listener drops the anonymous class's hold on target, so the view no longer
      // keeps the holder reachable.
      followView.setOnClickListener(null);
      followView = null;

      // Cleared last, so any later unbind call fails the check at the top.
      this.target = null;
    }
  }
}
