/*
 * Butter Knife binder for FinancialDetailsActivity. The unbinder's constructor fills the
 * activity's fields for the buy bar, both prices, the label and the buy button from source, and
 * wires the button to the activity's buy method. It keeps the button as clickView so unbind can
 * detach that listener and null every bound field. unbind works once; after target is cleared, a
 * further call throws IllegalStateException.
 */
package co.galretra.hongmi.ui.financial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import co.galretra.hongmi.R;

public class FinancialDetailsActivity$$ViewBinder<T extends co.galretra.hongmi.ui.financial.FinancialDetailsActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FinancialDetailsActivity$$ViewBinder.FinancialDetailsUnbinder<>(target, finder, source);
  }

  protected static class FinancialDetailsUnbinder<T extends FinancialDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can clear the listener set on it; it is the same view that is stored in
     * mBuy.
     */
    private View clickView;

    protected FinancialDetailsUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mBuyLayout = finder.findRequiredViewAsType(source, R.id.buy_layout, "field 'mBuyLayout'", LinearLayout.class);
      target.mAfterPrice = finder.findRequiredViewAsType(source, R.id.after_price, "field 'mAfterPrice'", TextView.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
      // One lookup serves both the field and the click handler, which is why the description names
      // both. castView then checks that the view is a TextView.
      View view = finder.findRequiredView(source, R.id.buy, "field 'mBuy' and method 'buy'");
      target.mBuy = (TextView) finder.castView(view, R.id.buy, "field 'mBuy'");
      clickView = view;
      // Debounced listener: a tap that arrives before the previous click has been handled is
      // dropped, so a double tap does not run buy twice.
      clickView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.buy();
        }
      });
      target.mLabel = finder.findRequiredViewAsType(source, R.id.new_label, "field 'mLabel'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mBuyLayout = null;
      target.mAfterPrice = null;
      target.mPrice = null;
      target.mBuy = null;
      target.mLabel = null;

      // Removing the listener drops its reference to target, which would otherwise outlive the
      // unbind.
      this.clickView.setOnClickListener(null);
      this.clickView = null;

      this.target = null;
    }
  }
}
