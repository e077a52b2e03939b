/*
 * Binds and clears the tab strip and view pager fields of AllFootballSchedulesTabFragment for
 * Butter Knife. bind() returns an unbinder whose constructor looks up both views as required views
 * of the expected types and stores them on the fragment. Its unbind() sets both fields and its own
 * target back to null.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSlidingTabLayout;

/**
 * A view binder which adds default behavior for finding and assigning views.
 */
public class AllFootballSchedulesTabFragment$$ViewBinder<T extends AllFootballSchedulesTabFragment> implements butterknife.internal.ViewBinder<T> {
	@Override
	public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
		return new AllFootballSchedulesTabFragmentUnbinder<>(target, finder, source);
	}

	protected static class AllFootballSchedulesTabFragmentUnbinder<T extends AllFootballSchedulesTabFragment> implements Unbinder {
		protected T target;

		protected AllFootballSchedulesTabFragmentUnbinder(T target, butterknife.internal.Finder finder, Object source) {
			this.target = target;

			// Each lookup is required and typed, and the quoted field name is used in the failure
			// message when a view is missing or of another type.
			target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_allfoot_schedules, "field 'mTabLayout'", FixSlidingTabLayout.class);
			target.mViewPager = finder.findRequiredViewAsType(source, R.id.allfoot_change_vp, "field 'mViewPager'", ViewPager.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// A second unbind() finds target already null and throws, so each unbinder can be
			// cleared only once.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			
			target.mTabLayout = null;
			target.mViewPager = null;

			this.target = null;
		}
	}
}
