/*
 * Binds VipAdapter.VipItemViewHolder's seven view fields to views found by id in source via Butter
 * Knife, and clears them again in unbind. No click listener is attached here; the holder attaches
 * its own in its constructor. unbind must follow a bind and may run only once.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class VipAdapter$VipItemViewHolder$$ViewBinder<T extends VipAdapter.VipItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new VipItemUnbinder<>(target, finder, source);
  }

  protected static class VipItemUnbinder<T extends VipAdapter.VipItemViewHolder> implements Unbinder {
    protected T target;

    protected VipItemUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view is not of the given class, so a layout
      // change surfaces here instead of as a later ClassCastException.
      target.mCommonVipLevel = finder.findRequiredViewAsType(source, R.id.common_vip_level, "field 'mCommonVipLevel'", GlideImageView.class);
      target.mCommonVipName = finder.findRequiredViewAsType(source, R.id.common_vip_name, "field 'mCommonVipName'", TextView.class);
      target.mCommonPrice = finder.findRequiredViewAsType(source, R.id.common_price, "field 'mCommonPrice'", TextView.class);
      target.mCommonVipSj = finder.findRequiredViewAsType(source, R.id.common_vip_sj, "field 'mCommonVipSj'", TextView.class);
      target.mCommonDay = finder.findRequiredViewAsType(source, R.id.common_day, "field 'mCommonDay'", TextView.class);
      target.mDiscountLayout = finder.findRequiredViewAsType(source, R.id.discount_layout, "field 'mDiscountLayout'", LinearLayout.class);
      target.mSmallVipIcon = finder.findRequiredViewAsType(source, R.id.small_vip_icon, "field 'mSmallVipIcon'", GlideImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind target is null, so any further call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonVipLevel = null;
      target.mCommonVipName = null;
      target.mCommonPrice = null;
      target.mCommonVipSj = null;
      target.mCommonDay = null;
      target.mDiscountLayout = null;
      target.mSmallVipIcon = null;

      this.target = null;
    }
  }
}
