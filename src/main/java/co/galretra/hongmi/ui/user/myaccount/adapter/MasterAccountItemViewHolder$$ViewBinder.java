/*
 * Looks up the nine TextView fields of a MasterAccountItemViewHolder in its item view and clears
 * them on unbind. Only these fields are handled here; fields declared by RecommendViewHolder are
 * not touched by this binder.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class MasterAccountItemViewHolder$$ViewBinder<T extends MasterAccountItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MasterAccountItemBinding<>(target, finder, source);
  }

  /**
   * Keeps the target until unbind. unbind nulls every field and then the target, so a repeated
   * unbind throws IllegalStateException.
   */
  protected static class MasterAccountItemBinding<T extends MasterAccountItemViewHolder> implements Unbinder {
    protected T target;

    protected MasterAccountItemBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required: a missing id or a view that is not a TextView throws, with the
      // quoted field name in the message.
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
      target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
      // mReimburseLab is the status badge that the holder's label methods restyle.
      target.mReimburseLab = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mReimburseLab'", TextView.class);
      target.mRecommendTime = finder.findRequiredViewAsType(source, R.id.recommend_time, "field 'mRecommendTime'", TextView.class);
      target.mMatchTitle = finder.findRequiredViewAsType(source, R.id.match_title, "field 'mMatchTitle'", TextView.class);
      target.mHomeTeam = finder.findRequiredViewAsType(source, R.id.home_team, "field 'mHomeTeam'", TextView.class);
      target.mGuestTeam = finder.findRequiredViewAsType(source, R.id.guest_team, "field 'mGuestTeam'", TextView.class);
      target.mRecommendReason = finder.findRequiredViewAsType(source, R.id.recommend_reason, "field 'mRecommendReason'", TextView.class);
      // mRecommendDate receives the formatted match time, not the post time.
      target.mRecommendDate = finder.findRequiredViewAsType(source, R.id.recommend_date, "field 'mRecommendDate'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPrice = null;
      target.mFree = null;
      target.mReimburseLab = null;
      target.mRecommendTime = null;
      target.mMatchTitle = null;
      target.mHomeTeam = null;
      target.mGuestTeam = null;
      target.mRecommendReason = null;
      target.mRecommendDate = null;

      this.target = null;
    }
  }
}
