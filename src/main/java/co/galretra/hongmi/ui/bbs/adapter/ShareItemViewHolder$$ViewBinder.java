/*
 * Binds the text and image views of a ShareItemViewHolder layout to its two fields through
 * ShareItemUnbinder, which looks both up as required views. unbind nulls both fields and its own
 * target, so calling it twice throws IllegalStateException.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ShareItemViewHolder$$ViewBinder<T extends ShareItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ShareItemUnbinder<>(target, finder, source);
  }

  protected static class ShareItemUnbinder<T extends ShareItemViewHolder> implements Unbinder {
    protected T target;

    protected ShareItemUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mContent = finder.findRequiredViewAsType(source, R.id.text, "field 'mContent'", TextView.class);
      target.mIcon = finder.findRequiredViewAsType(source, R.id.image, "field 'mIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContent = null;
      target.mIcon = null;

      this.target = null;
    }
  }
}
