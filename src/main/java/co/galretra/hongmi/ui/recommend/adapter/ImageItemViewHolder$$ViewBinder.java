/*
 * Binds the one image view of an ImageItemViewHolder. The unbinder's constructor assigns
 * mImageView from R.id.image, so the field is set by the time bind returns. unbind nulls the field
 * and the target.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ImageItemViewHolder$$ViewBinder<T extends ImageItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ImageItemViewHolder$$ViewBinder.ImageItemViewHolderUnbinder(target, finder, source);
  }

  protected static class ImageItemViewHolderUnbinder<T extends ImageItemViewHolder> implements Unbinder {
    protected T target;

    protected ImageItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mImageView = finder.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is cleared on the first unbind, so a repeat call throws here.
      if (target == null)throw new IllegalStateException("Bindings already cleared.");

      target.mImageView = null;

      this.target = null;
    }
  }
}
