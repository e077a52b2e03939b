/*
 * Binds the one text view of a BankInfoViewHolder and later clears it. bind returns an unbinder
 * whose constructor finds R.id.bank_info in the source and stores it in mBankInfo, failing if the
 * view is absent or of another type. unbind nulls that field and the unbinder's own target
 * reference.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class BankInfoViewHolder$$ViewBinder<T extends BankInfoViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BankInfoViewHolder$$ViewBinder.BankInfoViewHolderUnbinder(target, finder, source);
  }

  protected static class BankInfoViewHolderUnbinder<T extends BankInfoViewHolder> implements Unbinder {
    protected T target;

    protected BankInfoViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mBankInfo = finder.findRequiredViewAsType(source, R.id.bank_info, "field 'mBankInfo'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled as the last step, so a second unbind on the same unbinder throws here.
      if (target == null)throw new IllegalStateException("Bindings already cleared.");

      target.mBankInfo = null;

      this.target = null;
    }
  }
}
