/*
 * Binds and clears the empty-view field of AllFootballScheduleFragment for Butter Knife. bind()
 * returns an unbinder whose constructor looks up R.id.empty_view as a required view and stores it
 * in mEmptyView. Its unbind() sets that field and its own target back to null.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import android.view.View;

import butterknife.Unbinder;

import co.galretra.hongmi.R;

/**
 * A view binder which adds default behavior for finding and assigning views.
 */
public class AllFootballScheduleFragment$$ViewBinder<T extends AllFootballScheduleFragment> implements butterknife.internal.ViewBinder<T> {
	@Override
	public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
		return new AllFootballScheduleFragmentUnbinder<>(target, finder, source);
	}

	protected static class AllFootballScheduleFragmentUnbinder<T extends AllFootballScheduleFragment> implements Unbinder {
		protected T target;

		protected AllFootballScheduleFragmentUnbinder(T target, butterknife.internal.Finder finder, Object source) {
			this.target = target;

			View view;
			view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
			// Stored as a plain View because the fragment may later swap a ViewStub here for the
			// view it inflates.
			target.mEmptyView = view;
		}

		@Override
		public void unbind() {
			T target = this.target;
			// A second unbind() finds target already null and throws, so each unbinder can be
			// cleared only once.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			
			target.mEmptyView = null;

			this.target = null;
		}
	}
}
