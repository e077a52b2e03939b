/*
 * Looks up the seven TextViews of a recommendation income row by id and assigns them to a
 * RecommendIncomePostItemViewHolder. unbind nulls the same fields and then the target. No click
 * listeners are set, so the unbinder keeps no view references of its own.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RecommendIncomePostItemViewHolder$$ViewBinder<T extends RecommendIncomePostItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends RecommendIncomePostItemViewHolder> implements Unbinder {
    protected T target;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType requires each id to exist in source as a TextView, so the layout
      // and the field types must agree.
      target.mPostInfo = finder.findRequiredViewAsType(source, R.id.post_info, "field 'mPostInfo'", TextView.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
      target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
      target.mSeries = finder.findRequiredViewAsType(source, R.id.post_series, "field 'mSeries'", TextView.class);
      target.mSaleType = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mSaleType'", TextView.class);
      target.mCreateTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
      target.mRecommenSale = finder.findRequiredViewAsType(source, R.id.recommend_sale, "field 'mRecommenSale'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag, and a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPostInfo = null;
      target.mPrice = null;
      target.mFree = null;
      target.mSeries = null;
      target.mSaleType = null;
      target.mCreateTime = null;
      target.mRecommenSale = null;

      this.target = null;
    }
  }
}
