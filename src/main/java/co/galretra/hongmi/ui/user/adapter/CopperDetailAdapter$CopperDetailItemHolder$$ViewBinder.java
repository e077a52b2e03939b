/*
 * Butter Knife view binder for CopperDetailItemHolder. bind creates an InnerUnbinder, which looks
 * up the four TextViews in the source and assigns them to the holder's fields. unbind sets those
 * fields back to null. The lookups must succeed before the holder's bind method runs, because it
 * writes to all four views.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class CopperDetailAdapter$CopperDetailItemHolder$$ViewBinder<T extends co.galretra.hongmi.ui.user.adapter.CopperDetailAdapter.CopperDetailItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends co.galretra.hongmi.ui.user.adapter.CopperDetailAdapter.CopperDetailItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires a view with that id and of that type; the quoted field name labels
      // the lookup when the view is missing or of the wrong type.
      target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
      target.mMatter = finder.findRequiredViewAsType(source, R.id.matter, "field 'mMatter'", TextView.class);
      target.mIngotDetail = finder.findRequiredViewAsType(source, R.id.ingot_detail, "field 'mIngotDetail'", TextView.class);
      target.mBalance = finder.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws, so each binding can be cleared
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTime = null;
      target.mMatter = null;
      target.mIngotDetail = null;
      target.mBalance = null;

      this.target = null;
    }
  }
}
