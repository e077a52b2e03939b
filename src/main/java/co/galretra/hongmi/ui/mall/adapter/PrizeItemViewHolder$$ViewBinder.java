/*
 * Wires PrizeItemViewHolder's five view fields. bind returns an unbinder whose constructor looks
 * up the image, name, stock, price and sold-out views by id in the source, and whose unbind nulls
 * them.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class PrizeItemViewHolder$$ViewBinder<T extends PrizeItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PrizeItemViewHolderUnbinder<T>(target, finder, source);
  }

  protected static class PrizeItemViewHolderUnbinder<T extends PrizeItemViewHolder> implements Unbinder {
    protected T target;

    protected PrizeItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of another class makes the lookup fail, with the quoted field name
      // in the error.
      target.mPrizeImage = finder.findRequiredViewAsType(source, R.id.prize_image, "field 'mPrizeImage'", GlideImageView.class);
      target.mPrizeName = finder.findRequiredViewAsType(source, R.id.prize_name, "field 'mPrizeName'", TextView.class);
      target.mStock = finder.findRequiredViewAsType(source, R.id.stock, "field 'mStock'", TextView.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
      target.mSaleOut = finder.findRequiredViewAsType(source, R.id.sale_out, "field 'mSaleOut'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Once target has been cleared, a second unbind throws, so each unbinder clears its bindings
      // at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPrizeImage = null;
      target.mPrizeName = null;
      target.mStock = null;
      target.mPrice = null;
      target.mSaleOut = null;

      // Clearing target last is what makes that check fire on later calls.
      this.target = null;
    }
  }
}
