/*
 * Binds the fragment's grid field from a view tree. bind assigns the view with id
 * selected_photo_grid_view and returns an unbinder that clears the field again.
 */
package co.galretra.hongmi.views.selectphotos;

import android.widget.GridView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

@SuppressWarnings("unchecked")
public class SelectedPhotoFragment$$ViewBinder<T extends SelectedPhotoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends SelectedPhotoFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the view is missing or of another type; the string names
      // the field in that error.
      target.mPhotoSelectedGridView = finder.findRequiredViewAsType(source, R.id.selected_photo_grid_view, "field 'mPhotoSelectedGridView'", GridView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPhotoSelectedGridView = null;

      this.target = null;
    }
  }
}
