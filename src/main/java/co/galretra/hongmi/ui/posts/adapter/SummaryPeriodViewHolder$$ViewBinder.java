/*
 * Wires a SummaryPeriodViewHolder to its views. bind creates a SummaryPeriodBinding whose
 * constructor finds and casts the total bonus, post count and balance text views and the balance
 * layout into the holder's fields. unbind clears those four fields and the target, and throws if
 * called a second time. No click listeners are attached.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class SummaryPeriodViewHolder$$ViewBinder<T extends SummaryPeriodViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SummaryPeriodBinding<T>(target, finder, source);
  }

  protected static class SummaryPeriodBinding<T extends SummaryPeriodViewHolder> implements Unbinder {
    protected T target;

    protected SummaryPeriodBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with the quoted field name if the id is missing from the source or the
      // view has a different class.
      target.mTotalBonus = finder.findRequiredViewAsType(source, R.id.total_bonus, "field \'mTotalBonus\'", TextView.class);
      target.mPostCount = finder.findRequiredViewAsType(source, R.id.post_count, "field \'mPostCount\'", TextView.class);
      target.mBalance = finder.findRequiredViewAsType(source, R.id.balance, "field \'mBalance\'", TextView.class);
      target.mBalanceLayout = finder.findRequiredViewAsType(source, R.id.balance_layout, "field \'mBalanceLayout\'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) {
        // A null target means this binding was already unbound, so the fields are not cleared
        // twice.
        throw new IllegalStateException("Bindings already cleared.");
      }

      target.mTotalBonus = null;
      target.mPostCount = null;
      target.mBalance = null;
      target.mBalanceLayout = null;

      this.target = null;
    }
  }
}
