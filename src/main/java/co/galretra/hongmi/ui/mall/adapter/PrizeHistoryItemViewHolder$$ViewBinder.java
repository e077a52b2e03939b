/*
 * Wires PrizeHistoryItemViewHolder's five view fields. bind returns an unbinder that looks up the
 * image, name, cost, time and status views by id in the source, and whose unbind nulls them again.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class PrizeHistoryItemViewHolder$$ViewBinder<T extends PrizeHistoryItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PrizeHistoryItemViewHolderUnbinder<T>(target, finder, source);
  }

  protected static class PrizeHistoryItemViewHolderUnbinder<T extends PrizeHistoryItemViewHolder> implements Unbinder {
    protected T target;

    protected PrizeHistoryItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if its id is absent or the view is not of the requested class, naming
      // the field in the message.
      target.mImage = finder.findRequiredViewAsType(source, R.id.image, "field 'mImage'", GlideImageView.class);
      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
      target.mCost = finder.findRequiredViewAsType(source, R.id.cost, "field 'mCost'", TextView.class);
      target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
      target.mStatus = finder.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: once unbind has cleared it, any later unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImage = null;
      target.mName = null;
      target.mCost = null;
      target.mTime = null;
      target.mStatus = null;

      // Dropping the reference means this unbinder no longer keeps the holder reachable.
      this.target = null;
    }
  }
}
