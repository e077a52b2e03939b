/*
 * Looks up each of a match row's child views by id and stores it, cast to its declared type, in
 * the matching ScheduleItemHolder field; unbind sets every one of those fields back to null and
 * drops the holder. ButterKnife.bind(this, itemView) in the holder's constructor reaches this
 * binder, passing the inflated row as the source.
 */
package co.galretra.hongmi.ui.schedule;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class ScheduleAdapter$ScheduleItemHolder$$ViewBinder<T extends ScheduleAdapter.ScheduleItemHolder>
    implements ViewBinder<T> {
  /**
   * Binding happens entirely in the unbinder's constructor, so the returned object is both the
   * result of binding and the handle to undo it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ScheduleItemHolderUnbinder<>(target, finder, source);
  }

  protected static class ScheduleItemHolderUnbinder<T extends ScheduleAdapter.ScheduleItemHolder>
      implements Unbinder {
    protected T target;

    /**
     * Each lookup searches source for the id and fails with the quoted field description when the
     * view is absent or not of the requested class, so binding stops with an error rather than
     * leaving that field null.
     */
    protected ScheduleItemHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mHostRateLeft = finder.findRequiredViewAsType(source, R.id.home_host_rate_left, "field 'mHostRateLeft'", TextView.class);
      target.mGuestRateRight = finder.findRequiredViewAsType(source, R.id.home_guest_rate_right, "field 'mGuestRateRight'", TextView.class);
      target.mHostRateLeftDate = finder.findRequiredViewAsType(source, R.id.home_host_rate_left_date, "field 'mHostRateLeftDate'", TextView.class);
      target.mGuestRateRightDate = finder.findRequiredViewAsType(source, R.id.home_guest_rate_right_date, "field 'mGuestRateRightDate'", TextView.class);
      target.mMatchNameAndTime = finder.findRequiredViewAsType(source, R.id.match_name_and_time, "field 'mMatchNameAndTime'", TextView.class);
      target.mVsTv = finder.findRequiredViewAsType(source, R.id.vs_tv, "field 'mVsTv'", TextView.class);
      // The two team logos are bound as GlideImageView, which the holder uses for loadImage with a
      // default drawable.
      target.mHomeHostSign = finder.findRequiredViewAsType(source, R.id.home_host_sign, "field 'mHomeHostSign'", GlideImageView.class);
      target.mHomeGuestSign = finder.findRequiredViewAsType(source, R.id.home_guest_sign, "field 'mHomeGuestSign'", GlideImageView.class);
      target.mRecommenCount = finder.findRequiredViewAsType(source, R.id.recommen_count, "field 'mRecommenCount'", TextView.class);
      target.mScheduleParentLayout = finder.findRequiredViewAsType(source, R.id.schedule_parent_layout, "field 'mScheduleParentLayout'", LinearLayout.class);
      target.mVsImg = finder.findRequiredViewAsType(source, R.id.vs_img, "field 'mVsImg'", ImageView.class);
      target.mHomeTeamName = finder.findRequiredViewAsType(source, R.id.home_team_name, "field 'mHomeTeamName'", TextView.class);
      target.mGuestTeamName = finder.findRequiredViewAsType(source, R.id.guest_team_name, "field 'mGuestTeamName'", TextView.class);
      target.mGuestSfTv = finder.findRequiredViewAsType(source, R.id.guest_sf_tv, "field 'mGuestSfTv'", TextView.class);
      target.mHostSfTv = finder.findRequiredViewAsType(source, R.id.host_sf_tv, "field 'mHostSfTv'", TextView.class);
      target.mHalf = finder.findRequiredViewAsType(source, R.id.half, "field 'mHalf'", TextView.class);
      target.mPhotoLayout = finder.findRequiredViewAsType(source, R.id.photo_layout, "field 'mPhotoLayout'", RelativeLayout.class);
      target.mFinancialCount = finder.findRequiredViewAsType(source, R.id.financial_count, "field 'mFinancialCount'", TextView.class);
    }

    /**
     * Clears exactly the fields set in the constructor, then the target, so the holder's views are
     * no longer referenced through this object.
     */
    @Override public void unbind() {
      T target = this.target;
      // Throws on a second unbind because the first one nulled the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHostRateLeft = null;
      target.mGuestRateRight = null;
      target.mHostRateLeftDate = null;
      target.mGuestRateRightDate = null;
      target.mMatchNameAndTime = null;
      target.mVsTv = null;
      target.mHomeHostSign = null;
      target.mHomeGuestSign = null;
      target.mRecommenCount = null;
      target.mScheduleParentLayout = null;
      target.mVsImg = null;
      target.mHomeTeamName = null;
      target.mGuestTeamName = null;
      target.mGuestSfTv = null;
      target.mHostSfTv = null;
      target.mHalf = null;
      target.mPhotoLayout = null;
      target.mFinancialCount = null;

      this.target = null;
    }
  }
}
