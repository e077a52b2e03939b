/*
 * Butter Knife binder for SchedulesBasketballTabFragment. It binds the CommonTabLayout at
 * R.id.tab_bask_schedules and the ViewPager at R.id.bask_change_vp as typed, required views.
 * unbind nulls both fields and the holder's target; a second unbind throws.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.CommonTabLayout;

public class SchedulesBasketballTabFragment$$ViewBinder<T extends SchedulesBasketballTabFragment> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new ViewBindingHolder<>(target, finder, source);
    }

    protected static class ViewBindingHolder<T extends SchedulesBasketballTabFragment> implements Unbinder {
        protected T target;

        protected ViewBindingHolder(T target, butterknife.internal.Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType throws if the id is missing or the view is not of the given
            // class.
            target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_bask_schedules, "field 'mTabLayout'", CommonTabLayout.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.bask_change_vp, "field 'mViewPager'", ViewPager.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is cleared below, so this guard rejects any repeat unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mTabLayout = null;
            target.mViewPager = null;
            this.target = null;
        }
    }
}
