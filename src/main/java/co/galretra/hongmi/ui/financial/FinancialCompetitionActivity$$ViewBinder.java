/*
 * Butter Knife binder for FinancialCompetitionActivity. bind returns an unbinder whose constructor
 * finds the empty-state container and its message text in source and stores them in the activity's
 * fields. unbind nulls both fields and its own target, so it works once; a second call throws
 * IllegalStateException.
 */
package co.galretra.hongmi.ui.financial;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galretra.hongmi.R;

public class FinancialCompetitionActivity$$ViewBinder<T extends co.galretra.hongmi.ui.financial.FinancialCompetitionActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FinancialCompetitionActivity$$ViewBinder.FinancialCompetitionUnbinder<>(target, finder, source);
  }

  protected static class FinancialCompetitionUnbinder<T extends FinancialCompetitionActivity> implements Unbinder {
    protected T target;

    protected FinancialCompetitionUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails when the layout lacks the id or the view has another type, and the
      // quoted field description goes into the error.
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mEmptyView'", LinearLayout.class);
      target.mEmptyText = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mEmptyText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mEmptyView = null;
      target.mEmptyText = null;

      this.target = null;
    }
  }
}
