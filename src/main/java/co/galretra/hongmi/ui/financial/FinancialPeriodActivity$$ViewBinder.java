/*
 * Butter Knife binder for FinancialPeriodActivity. The unbinder fills the recycler, the three
 * price texts, the price bar, the add button and the result layout from source, checking each
 * against its expected type. The add button also gets a debounced listener that calls the
 * activity's onClick. unbind nulls all fields, detaches that listener and clears target; a second
 * call throws IllegalStateException.
 */
package co.galretra.hongmi.ui.financial;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import co.galretra.hongmi.R;

public class FinancialPeriodActivity$$ViewBinder<T extends co.galretra.hongmi.ui.financial.FinancialPeriodActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FinancialPeriodActivity$$ViewBinder.FinancialPeriodUnbinder<>(target, finder, source);
  }

  protected static class FinancialPeriodUnbinder<T extends FinancialPeriodActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener; it is the same view as mAdd.
     */
    private View clickView;

    protected FinancialPeriodUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRecommendRecycler = finder.findRequiredViewAsType(source, R.id.recommend_recycler, "field 'mRecommendRecycler'", RecyclerView.class);
      target.mDiscountPrice = finder.findRequiredViewAsType(source, R.id.discount_price, "field 'mDiscountPrice'", TextView.class);
      target.mFinancialPrice = finder.findRequiredViewAsType(source, R.id.financial_price, "field 'mFinancialPrice'", TextView.class);
      target.mNewPeoplePrice = finder.findRequiredViewAsType(source, R.id.new_people_price, "field 'mNewPeoplePrice'", TextView.class);
      // One lookup serves both the field and the handler. castView then checks that the view is a
      // TextView and fails with the given description if it is not.
      View view = finder.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onClick'");
      target.mAdd = (TextView) finder.castView(view, R.id.add, "field 'mAdd'");
      clickView = view;
      // Debounced, so a quick double tap runs onClick only once.
      clickView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick();
        }
      });
      target.mPriceLayout = finder.findRequiredViewAsType(source, R.id.price_layout, "field 'mPriceLayout'", LinearLayout.class);
      // The type check uses the app's FinancialResultLayout class, so the layout must declare that
      // custom view at this id.
      target.mFinancialResultLayout = finder.findRequiredViewAsType(source, R.id.this_term_layout, "field 'mFinancialResultLayout'", FinancialResultLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mRecommendRecycler = null;
      target.mDiscountPrice = null;
      target.mFinancialPrice = null;
      target.mNewPeoplePrice = null;
      target.mAdd = null;
      target.mPriceLayout = null;
      target.mFinancialResultLayout = null;

      // Removing the listener releases its reference to target.
      this.clickView.setOnClickListener(null);
      this.clickView = null;

      this.target = null;
    }
  }
}
