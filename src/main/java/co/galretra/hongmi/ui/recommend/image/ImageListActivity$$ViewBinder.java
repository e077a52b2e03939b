/*
 * Binds ImageListActivity's photo grid from source into mPhotoList and returns an Unbinder that
 * clears the field again. A missing R.id.photo_list view makes bind fail, with the field
 * description in the message.
 */
package co.galretra.hongmi.ui.recommend.image;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

// Generated code from Butter Knife. Do not modify!
public class ImageListActivity$$ViewBinder<T extends ImageListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ImageListUnbinder<>(target, finder, source);
  }

  protected static class ImageListUnbinder<T extends ImageListActivity> implements Unbinder {
    protected T target;

    protected ImageListUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mPhotoList = finder.findRequiredViewAsType(source, R.id.photo_list, "field 'mPhotoList'", GridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end, so a second unbind throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPhotoList = null;

      this.target = null;
    }
  }
}
