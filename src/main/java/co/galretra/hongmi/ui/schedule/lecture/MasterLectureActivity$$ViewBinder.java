/*
 * Butter Knife binding for MasterLectureActivity that fills only mEmptyView from R.id.empty_view
 * and attaches no listeners; unbind nulls that field and the stored target.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

// Generated code from Butter Knife. Do not modify!
public class MasterLectureActivity$$ViewBinder<T extends co.galretra.hongmi.ui.schedule.lecture.MasterLectureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends co.galretra.hongmi.ui.schedule.lecture.MasterLectureActivity> implements Unbinder {
    protected T target;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      // The view is bound as a plain View, so the field can hold a ViewStub at first and the
      // inflated layout later, which the activity relies on when it swaps the field in
      // inflateEmptyView.
      target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEmptyView = null;

      this.target = null;
    }
  }
}
