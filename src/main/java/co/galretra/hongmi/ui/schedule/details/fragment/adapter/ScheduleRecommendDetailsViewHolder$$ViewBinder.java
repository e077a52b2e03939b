/*
 * Connects a ScheduleRecommendDetailsViewHolder to its layout in ButterKnife style. bind returns
 * an unbinder whose constructor looks up each view in the source, stores it in the holder's
 * fields, and routes avatar clicks to startMyAccountPage. unbind later clears those fields and the
 * listener, and can run only once per binding.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ScheduleRecommendDetailsViewHolder$$ViewBinder<T extends ScheduleRecommendDetailsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ViewHolderUnbinder<T extends ScheduleRecommendDetailsViewHolder> implements Unbinder {
    protected T target;

    private View sourceView;

    protected ViewHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequired call fails at bind time if its id is absent from the source, so the
      // layout must contain every view listed here.
      target.mUserName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
      target.mMilitaryExploits = finder.findRequiredViewAsType(source, R.id.military_exploits, "field 'mMilitaryExploits'", TextView.class);
      target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", ImageView.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
      target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
      target.mRecommendReason = finder.findRequiredViewAsType(source, R.id.recommend_reason, "field 'mRecommendReason'", TextView.class);
      target.mReimburseLab = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mReimburseLab'", TextView.class);
      target.mRecommendTime = finder.findRequiredViewAsType(source, R.id.recommend_time, "field 'mRecommendTime'", TextView.class);
      // The avatar is looked up untyped and then cast to the field's GlideImageView type. It is
      // also kept in sourceView so that unbind can detach its listener.
      view = finder.findRequiredView(source, R.id.master_avatar, "field 'mMasterAvatar' and method 'startMyAccountPage'");
      target.mMasterAvatar = finder.castView(view, R.id.master_avatar, "field 'mMasterAvatar'");
      sourceView = view;
      // DebouncingOnClickListener collapses rapid repeated taps, so a burst of taps opens the
      // account page once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.startMyAccountPage();
        }
      });
      target.mPriceLayout = finder.findRequiredViewAsType(source, R.id.price_layout, "field 'mPriceLayout'", RelativeLayout.class);
      target.mRecommendRecord = finder.findRequiredViewAsType(source, R.id.recommend_record, "field 'mRecommendRecord'", TextView.class);
      target.mTop = finder.findRequiredViewAsType(source, R.id.top, "field 'mTop'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mUserName = null;
      target.mMilitaryExploits = null;
      target.mLevel = null;
      target.mPrice = null;
      target.mFree = null;
      target.mRecommendReason = null;
      target.mReimburseLab = null;
      target.mRecommendTime = null;
      target.mMasterAvatar = null;
      target.mPriceLayout = null;
      target.mRecommendRecord = null;
      target.mTop = null;

      // The anonymous listener captures target, so removing it drops that last reference from the
      // view to the holder.
      sourceView.setOnClickListener(null);
      sourceView = null;

      // Clearing target last is what makes the check above reject a repeat call.
      this.target = null;
    }
  }
}
