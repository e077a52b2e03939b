/*
 * Binds six views of the VIP fragment into its fields by id: the level icon, the period and amount
 * labels, the level list, the explanation text and the own-VIP block. unbind() nulls them all and
 * throws if called a second time.
 */
package co.galretra.hongmi.ui.user;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.AutoSplitTextView;

public class VipFragment$$ViewBinder<T extends VipFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new VipFragmentBinding<>(target, finder, source);
  }

  protected static class VipFragmentBinding<T extends VipFragment> implements Unbinder {
    protected T target;

    protected VipFragmentBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed. A missing id or a view of another class stops binding
      // with an exception naming the quoted field.
      target.mVipLevel = finder.findRequiredViewAsType(source, R.id.vip_level, "field 'mVipLevel'", GlideImageView.class);
      target.mPeriod = finder.findRequiredViewAsType(source, R.id.period, "field 'mPeriod'", TextView.class);
      target.mAmount = finder.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
      target.mVipRecycle = finder.findRequiredViewAsType(source, R.id.vip_recycle, "field 'mVipRecycle'", RecyclerView.class);
      target.mExplain = finder.findRequiredViewAsType(source, R.id.explain, "field 'mExplain'", AutoSplitTextView.class);
      target.mMyVipLayout = finder.findRequiredViewAsType(source, R.id.my_vip_layout, "field 'mMyVipLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mVipLevel = null;
      target.mPeriod = null;
      target.mAmount = null;
      target.mVipRecycle = null;
      target.mExplain = null;
      target.mMyVipLayout = null;

      // Clearing target is what makes a repeat unbind() throw at the check above.
      this.target = null;
    }
  }
}
