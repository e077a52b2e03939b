/*
 * Wires VirtualCurrencyViewHolder's single CheckedTextView. bind returns an unbinder that looks it
 * up by commodity_item in the source, and unbind clears it again.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class VirtualCurrencyViewHolder$$ViewBinder<T extends VirtualCurrencyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new VirtualCurrencyViewHolderUnbinder<T>(target, finder, source);
  }

  protected static class VirtualCurrencyViewHolderUnbinder<T extends VirtualCurrencyViewHolder> implements Unbinder {
    protected T target;

    protected VirtualCurrencyViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The lookup fails if the id is absent or the view is not a CheckedTextView.
      target.mCommodityView = finder.findRequiredViewAsType(source, R.id.commodity_item, "field 'mCommodityView'", CheckedTextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommodityView = null;

      this.target = null;
    }
  }
}
