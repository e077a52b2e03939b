/*
 * Sets the fragment's empty-view field from the view with id empty_view when bind runs, and clears
 * it again on unbind, after which this unbinder no longer holds the fragment.
 */
package co.galretra.hongmi.ui.schedule;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ChatScheduleFragment$$ViewBinder<T extends ChatScheduleFragment>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ChatScheduleFragmentUnbinder<>(target, finder, source);
  }

  protected static class ChatScheduleFragmentUnbinder<T extends ChatScheduleFragment>
      implements Unbinder {
    protected T target;

    protected ChatScheduleFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder releases its
      // fragment only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEmptyView = null;

      this.target = null;
    }
  }
}
