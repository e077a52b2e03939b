/*
 * Wires an ImageViewHolder's single image view, looked up by id and cast to GlideImageView. unbind
 * nulls that field and drops the holder. A second unbind finds the target already null and throws.
 */
package co.galretra.hongmi.ui.posts.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class ImageViewHolder$$ViewBinder<T extends ImageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ImageUnbinder<>(target, finder, source);
  }

  protected static class ImageUnbinder<T extends ImageViewHolder> implements Unbinder {
    protected T target;

    protected ImageUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // This is a required lookup, so a missing view is reported through the finder, naming
      // imageView.
      target.imageView = finder.findRequiredViewAsType(source, R.id.image, "field 'imageView'", GlideImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imageView = null;

      this.target = null;
    }
  }
}
