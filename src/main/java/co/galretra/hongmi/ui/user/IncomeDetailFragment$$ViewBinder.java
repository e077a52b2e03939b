/*
 * Fills the two view fields of an IncomeDetailFragment from the given source and clears them again
 * on unbind(). Each bind() call returns a new unbinder that holds the target. The first unbind()
 * drops that reference, so a second unbind() on the same unbinder throws IllegalStateException.
 */
package co.galretra.hongmi.ui.user;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import co.galretra.hongmi.R;

public class IncomeDetailFragment$$ViewBinder<T extends IncomeDetailFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new IncomeDetailFragmentUnbinder<>(target, finder, source);
  }

  protected static class IncomeDetailFragmentUnbinder<T extends IncomeDetailFragment> implements Unbinder {
    protected T target;

    protected IncomeDetailFragmentUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // Both lookups are required ones. The quoted string names the field in the error raised when
      // R.id.no_data_linear or R.id.msg_tv is absent from source.
      target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
      target.mMsg = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsg'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNoDataLinear = null;
      target.mMsg = null;

      this.target = null;
    }
  }
}
