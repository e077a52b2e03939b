/*
 * Looks up the six required views of the post row and stores each in the matching holder field.
 * unbind nulls every field and then the target, so a second call throws.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RecommendAccountPostItemViewHolder$$ViewBinder<T extends RecommendAccountPostItemViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends RecommendAccountPostItemViewHolder> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here.
     */
    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mPostInfo = finder.findRequiredViewAsType(source, R.id.post_info, "field 'mPostInfo'", TextView.class);
      target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
      target.mFree = finder.findRequiredViewAsType(source, R.id.free, "field 'mFree'", TextView.class);
      target.mSeries = finder.findRequiredViewAsType(source, R.id.post_series, "field 'mSeries'", TextView.class);
      // The view with id reimburse_lab fills the field mSaleType.
      target.mSaleType = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mSaleType'", TextView.class);
      target.mCreateTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so this guards against a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPostInfo = null;
      target.mPrice = null;
      target.mFree = null;
      target.mSeries = null;
      target.mSaleType = null;
      target.mCreateTime = null;

      this.target = null;
    }
  }
}
