/*
 * Looks up the fragment's expandable list and empty placeholder in its layout and assigns them to
 * its fields. Both lookups throw if the id is missing, and unbind sets both fields back to null.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.PinnedHeaderExpandableListView;

public class SchedulesFragment$$ViewBinder<T extends SchedulesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new SchedulesFragment$$ViewBinder.SchedulesFragmentUnbinder(target, finder, source);
  }

  protected static class SchedulesFragmentUnbinder<T extends SchedulesFragment> implements Unbinder {
    protected T target;

    protected SchedulesFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mExpandableStickyListView = finder.findRequiredViewAsType(source, R.id.expandable_view, "field 'mExpandableStickyListView'", PinnedHeaderExpandableListView.class);
      // The placeholder is fetched as a plain View because the fragment may later swap a ViewStub
      // here for the stub's inflated layout.
      target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mExpandableStickyListView = null;
      target.mEmptyView = null;

      this.target = null;
    }
  }
}
