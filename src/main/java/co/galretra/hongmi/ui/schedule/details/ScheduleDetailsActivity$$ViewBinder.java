/*
 * Connects ScheduleDetailsActivity's view fields to the views in its layout, and later undoes that
 * link. bind creates a ViewUnbinder, and its constructor does all the work: it looks up each
 * required view by id through the Finder, casts it to the field's type and stores it on the
 * target. It also wires the back button to finishActivity. unbind nulls the same fields, removes
 * the back-button listener and clears its own target, so each unbinder can be unbound once.
 */
package co.galretra.hongmi.ui.schedule.details;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

import com.flyco.tablayout.CommonTabLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Each bind call returns a new ViewUnbinder, and all view lookups happen inside that unbinder's
 * constructor.
 */
public class ScheduleDetailsActivity$$ViewBinder<T extends ScheduleDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends ScheduleDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back button so unbind can still remove its click listener after the target's
     * fields are nulled.
     */
    private View goBackView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_schedules_details, "field 'mTabLayout'", CommonTabLayout.class);
      View view;
      // The description names both the field and the click method, so a missing go_back view fails
      // with a message that points at both.
      view = finder.findRequiredView(source, R.id.go_back, "field 'mGoBack' and method 'finishActivity'");
      target.mGoBack = finder.castView(view, R.id.go_back, "field 'mGoBack'");
      goBackView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
      // does not call finishActivity twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.finishActivity();
        }
      });
      target.mHomeLogo = finder.findRequiredViewAsType(source, R.id.home_logo, "field 'mHomeLogo'", GlideImageView.class);
      target.mHomeName = finder.findRequiredViewAsType(source, R.id.home_name, "field 'mHomeName'", TextView.class);
      target.mHomeYmdTime = finder.findRequiredViewAsType(source, R.id.home_ymd_time, "field 'mHomeYmdTime'", TextView.class);
      target.mHomeHmTime = finder.findRequiredViewAsType(source, R.id.home_hm_time, "field 'mHomeHmTime'", TextView.class);
      target.mGuestLogo = finder.findRequiredViewAsType(source, R.id.guest_logo, "field 'mGuestLogo'", GlideImageView.class);
      target.mGuestName = finder.findRequiredViewAsType(source, R.id.guest_name, "field 'mGuestName'", TextView.class);
      target.mGuestRank = finder.findRequiredViewAsType(source, R.id.guest_rank, "field 'mGuestRank'", TextView.class);
      target.mHomeRank = finder.findRequiredViewAsType(source, R.id.home_rank, "field 'mHomeRank'", TextView.class);
      target.mSchedulesCheck = finder.findRequiredViewAsType(source, R.id.schedules_details_check, "field 'mSchedulesCheck'", CheckBox.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.change_vp, "field 'mViewPager'", ViewPager.class);
      target.mScheduleType = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mScheduleType'", TextView.class);
      target.mPtrFrameLayout = finder.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
      target.mCoordinatorLayout = finder.findRequiredViewAsType(source, R.id.main_content, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
      target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, which limits each unbinder to one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabLayout = null;
      target.mGoBack = null;
      target.mHomeLogo = null;
      target.mHomeName = null;
      target.mHomeYmdTime = null;
      target.mHomeHmTime = null;
      target.mGuestLogo = null;
      target.mGuestName = null;
      target.mGuestRank = null;
      target.mHomeRank = null;
      target.mSchedulesCheck = null;
      target.mViewPager = null;
      target.mScheduleType = null;
      target.mPtrFrameLayout = null;
      target.mCoordinatorLayout = null;
      target.appbar = null;
      target.toolbar = null;

      // goBackView is always set in the constructor, so it is non-null here on the first unbind.
      goBackView.setOnClickListener(null);
      goBackView = null;

      this.target = null;
    }
  }
}
