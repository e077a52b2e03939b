/*
 * Binds an AnalyzeItemView's recycler view and header text to its fields by id and clears them on
 * unbind. Each bind returns a new unbinder holding the target. A second unbind throws
 * IllegalStateException, because the target is already null.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class AnalyzeItemView$$ViewBinder<T extends AnalyzeItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AnalyzeItemViewUnbinder<>(target, finder, source);
  }

  protected static class AnalyzeItemViewUnbinder<T extends AnalyzeItemView> implements Unbinder {
    protected T target;

    protected AnalyzeItemViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // No listeners are set, so unbind only has to null these two fields.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
      target.mHeadFight = finder.findRequiredViewAsType(source, R.id.head_fight, "field 'mHeadFight'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.mHeadFight = null;

      this.target = null;
    }
  }
}
