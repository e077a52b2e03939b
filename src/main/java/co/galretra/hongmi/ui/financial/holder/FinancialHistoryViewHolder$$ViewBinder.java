/*
 * Connects a FinancialHistoryViewHolder to its five text views. bind builds a binding that finds
 * each view by id, casts it to TextView and stores it in the holder. unbind clears those fields
 * and can succeed only once.
 */
package co.galretra.hongmi.ui.financial.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class FinancialHistoryViewHolder$$ViewBinder<T extends FinancialHistoryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FinancialHistoryBinding<>(target, finder, source);
  }

  protected static class FinancialHistoryBinding<T extends FinancialHistoryViewHolder> implements Unbinder {
    protected T target;

    protected FinancialHistoryBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required; a missing id raises an error that names the quoted field.
      target.mTermNo = finder.findRequiredViewAsType(source, R.id.no, "field 'mTermNo'", TextView.class);
      target.mRecCount = finder.findRequiredViewAsType(source, R.id.rec_count, "field 'mRecCount'", TextView.class);
      target.mPutLv = finder.findRequiredViewAsType(source, R.id.put_lv, "field 'mPutLv'", TextView.class);
      target.mThisEarning = finder.findRequiredViewAsType(source, R.id.this_earning, "field 'mThisEarning'", TextView.class);
      target.mTotalEarning = finder.findRequiredViewAsType(source, R.id.total_earning, "field 'mTotalEarning'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind again after clearing throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTermNo = null;
      target.mRecCount = null;
      target.mPutLv = null;
      target.mThisEarning = null;
      target.mTotalEarning = null;

      // Dropping the target marks this binding as cleared for the check above.
      this.target = null;
    }
  }
}
