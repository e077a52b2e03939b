/*
 * Binds the empty-state layout and its message label of the withdrawal record screen into its
 * fields by id. unbind() clears them and throws if the binding was already cleared.
 */
package co.galretra.hongmi.ui.user;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class WithdrawalRecordActivity$$ViewBinder<T extends WithdrawalRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new WithdrawalRecordBinding<>(target, finder, source);
  }

  protected static class WithdrawalRecordBinding<T extends WithdrawalRecordActivity> implements Unbinder {
    protected T target;

    protected WithdrawalRecordBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Both views are required: a missing id or a wrong view type fails binding with an exception
      // naming the quoted field.
      target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
      target.mNoDataTv = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mNoDataTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNoDataLinear = null;
      target.mNoDataTv = null;

      // Clearing target is what makes a repeat unbind() throw at the check above.
      this.target = null;
    }
  }
}
