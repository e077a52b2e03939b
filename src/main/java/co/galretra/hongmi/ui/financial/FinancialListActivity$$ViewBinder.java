/*
 * Butter Knife binder for FinancialListActivity. It stores the R.id.empty_view view in mEmptyView
 * without a type check, because the field is a plain View that may hold a ViewStub. unbind nulls
 * the field and throws IllegalStateException if called again.
 */
package co.galretra.hongmi.ui.financial;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galretra.hongmi.R;

public class FinancialListActivity$$ViewBinder<T extends co.galretra.hongmi.ui.financial.FinancialListActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FinancialListActivity$$ViewBinder.FinancialListUnbinder<>(target, finder, source);
  }

  protected static class FinancialListUnbinder<T extends FinancialListActivity> implements Unbinder {
    protected T target;

    protected FinancialListUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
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
