/*
 * Wires the four annotated views of a PayItemViewHolder from a row and later releases them. bind
 * returns an unbinder whose constructor looks up each view by id and casts it to the field's type.
 * unbind clears those fields and the held target.
 */
package co.galretra.hongmi.views.dialog.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.CheckedImageView;

public class PayItemViewHolder$$ViewBinder<T extends PayItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PayItemUnbinder<>(target, finder, source);
  }

  protected static class PayItemUnbinder<T extends PayItemViewHolder> implements Unbinder {
    protected T target;

    protected PayItemUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. The quoted field name goes into the error Butter Knife raises
      // when the id is absent or the view has another type.
      target.mSelectView = finder.findRequiredViewAsType(source, R.id.select_view, "field 'mSelectView'", CheckedImageView.class);
      target.mIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
      target.mPayName = finder.findRequiredViewAsType(source, R.id.pay_name, "field 'mPayName'", TextView.class);
      target.mNumber = finder.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSelectView = null;
      target.mIcon = null;
      target.mPayName = null;
      target.mNumber = null;

      this.target = null;
    }
  }
}
