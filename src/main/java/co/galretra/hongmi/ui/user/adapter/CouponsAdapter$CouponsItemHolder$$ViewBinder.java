/*
 * Butter Knife view binder for CouponsItemHolder. Constructing an InnerUnbinder finds seven views
 * in the source and assigns them to the holder's fields: TextViews, a GlideImageView and an
 * ImageView. unbind sets every field back to null. The holder's bind method relies on all seven
 * fields being set, so binding must come first.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class CouponsAdapter$CouponsItemHolder$$ViewBinder<T extends co.galretra.hongmi.ui.user.adapter.CouponsAdapter.CouponsItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends co.galretra.hongmi.ui.user.adapter.CouponsAdapter.CouponsItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each findRequiredViewAsType call requires the id to exist and the view to match the given
      // class; the quoted text names the field in the failure message.
      target.mCouponsName = finder.findRequiredViewAsType(source, R.id.coupons_name, "field 'mCouponsName'", TextView.class);
      target.mCouponsUseRange = finder.findRequiredViewAsType(source, R.id.coupons_use_range, "field 'mCouponsUseRange'", TextView.class);
      target.mCouponsCost = finder.findRequiredViewAsType(source, R.id.coupons_cost, "field 'mCouponsCost'", GlideImageView.class);
      target.mCouponsAmount = finder.findRequiredViewAsType(source, R.id.coupons_amount, "field 'mCouponsAmount'", TextView.class);
      target.mCouponsDate = finder.findRequiredViewAsType(source, R.id.coupons_date, "field 'mCouponsDate'", TextView.class);
      // mUsed is taken from the view with id R.id.news, matching the @BindView on the holder
      // field.
      target.mUsed = finder.findRequiredViewAsType(source, R.id.news, "field 'mUsed'", ImageView.class);
      target.mPlayType = finder.findRequiredViewAsType(source, R.id.play_type, "field 'mPlayType'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // After one unbind, target is null, so a repeat call throws IllegalStateException instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCouponsName = null;
      target.mCouponsUseRange = null;
      target.mCouponsCost = null;
      target.mCouponsAmount = null;
      target.mCouponsDate = null;
      target.mUsed = null;
      target.mPlayType = null;

      this.target = null;
    }
  }
}
