/*
 * Assigns a MasterConsecutiveFragment's mTab and mViewPager from its layout through ButterKnife's
 * Finder, and clears them in unbind. Both views are required, so the lookup fails if either id is
 * missing from the source.
 */
package co.galretra.hongmi.ui.recommend;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSlidingTabLayout;

public class MasterConsecutiveFragment$$ViewBinder<T extends MasterConsecutiveFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ConsecutiveFragmentUnbinder<>(target, finder, source);
    }

    protected static class ConsecutiveFragmentUnbinder<T extends MasterConsecutiveFragment> implements Unbinder {
        protected T target;

        protected ConsecutiveFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mTab = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", FixSlidingTabLayout.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means bindings were already cleared; a repeated unbind throws instead
            // of silently passing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTab = null;
            target.mViewPager = null;

            this.target = null;
        }
    }
}
