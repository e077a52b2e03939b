/*
 * Binds RankingFragment's empty-state layout into mEmptyView by id, throwing if the layout lacks
 * it. unbind nulls that field and throws if called twice.
 */
package co.galretra.hongmi.ui.quiz;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

@SuppressWarnings("unchecked")
public class RankingFragment$$ViewBinder<T extends RankingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RankingUnbinder<>(target, finder, source);
  }

  protected static class RankingUnbinder<T extends RankingFragment> implements Unbinder {
    protected T target;

    protected RankingUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // No click handlers are attached, so the unbinder keeps no view references of its own.
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEmptyView = null;

      this.target = null;
    }
  }
}
