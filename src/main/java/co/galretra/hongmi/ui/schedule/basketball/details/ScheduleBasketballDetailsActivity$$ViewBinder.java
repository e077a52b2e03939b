/*
 * Connects the activity's view fields to the inflated layout and disconnects them again, using
 * ButterKnife's Finder. bind(...) returns an ActivityUnbinder whose constructor does all the work:
 * it finds every view by id in the given source, casts it to the field's declared type, stores it
 * on the target, and attaches a debounced click handler to the back button. The unbinder keeps the
 * target and the back-button view so that unbind() can null every field and detach that handler.
 * bind must run before the fields are read, and unbind may be called only once.
 */
package co.galretra.hongmi.ui.schedule.basketball.details;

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

public class ScheduleBasketballDetailsActivity$$ViewBinder<T extends ScheduleBasketballDetailsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups happen in the constructor, so the returned Unbinder stands for bindings that
        // are already complete.
        return new ActivityUnbinder<>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends ScheduleBasketballDetailsActivity> implements Unbinder {
        protected T target;
        /**
         * Kept only so unbind() can remove the click listener installed below; the same view is
         * also stored on the target as mGoBack.
         */
        private View go_back;

        protected ActivityUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // Each findRequiredViewAsType call throws an exception naming the quoted field when
            // the id is missing from the source or the view has another type, so the layout must
            // contain every one of these ids.
            target.mTabLayout = (CommonTabLayout) finder.findRequiredViewAsType(source, R.id.tab_schedules_details, "field 'mTabLayout'", CommonTabLayout.class);
            // The back button is looked up once and serves both the mGoBack field and the
            // finishActivity click handler, which is why its description names both.
            View go_back = finder.findRequiredView(source, R.id.go_back, "field 'mGoBack' and method 'finishActivity'");
            target.mGoBack = (ImageView) finder.castView(go_back, R.id.go_back, "field 'mGoBack'");
            this.go_back = go_back;
            // DebouncingOnClickListener drops clicks that arrive before an earlier one has been
            // handled, so a fast double tap calls finishActivity once.
            go_back.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.finishActivity();
                }
            });
            target.mHomeLogo = (GlideImageView) finder.findRequiredViewAsType(source, R.id.home_logo, "field 'mHomeLogo'", GlideImageView.class);
            target.mHomeName = (TextView) finder.findRequiredViewAsType(source, R.id.home_name, "field 'mHomeName'", TextView.class);
            target.mHomeYmdTime = (TextView) finder.findRequiredViewAsType(source, R.id.home_ymd_time, "field 'mHomeYmdTime'", TextView.class);
            target.mHomeHmTime = (TextView) finder.findRequiredViewAsType(source, R.id.home_hm_time, "field 'mHomeHmTime'", TextView.class);
            target.mGuestLogo = (GlideImageView) finder.findRequiredViewAsType(source, R.id.guest_logo, "field 'mGuestLogo'", GlideImageView.class);
            target.mGuestName = (TextView) finder.findRequiredViewAsType(source, R.id.guest_name, "field 'mGuestName'", TextView.class);
            target.mGuestRank = (TextView) finder.findRequiredViewAsType(source, R.id.guest_rank, "field 'mGuestRank'", TextView.class);
            target.mHomeRank = (TextView) finder.findRequiredViewAsType(source, R.id.home_rank, "field 'mHomeRank'", TextView.class);
            target.mSchedulesCheck = (CheckBox) finder.findRequiredViewAsType(source, R.id.schedules_details_check, "field 'mSchedulesCheck'", CheckBox.class);
            target.mViewPager = (ViewPager) finder.findRequiredViewAsType(source, R.id.change_vp, "field 'mViewPager'", ViewPager.class);
            target.mScheduleType = (TextView) finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mScheduleType'", TextView.class);
            target.mCoordinatorLayout = (CoordinatorLayout) finder.findRequiredViewAsType(source, R.id.main_content, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
            target.appbar = (AppBarLayout) finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
            target.toolbar = (Toolbar) finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
            target.mPtrFrameLayout = (PtrFrameLayout) finder.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        }

        @Override
        public void unbind() {
            // A null target means unbind already ran, so a second call throws instead of silently
            // doing nothing.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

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
            target.mCoordinatorLayout = null;
            target.appbar = null;
            target.toolbar = null;
            target.mPtrFrameLayout = null;

            // Clearing the listener drops the anonymous class's reference to target, so the view
            // no longer holds the activity after unbinding.
            this.go_back.setOnClickListener(null);
            this.go_back = null;

            this.target = null;
        }
    }
}
