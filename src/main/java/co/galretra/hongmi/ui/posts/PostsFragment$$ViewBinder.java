/*
 * Finds the empty-state container, its message text and its image in the given source by id and
 * stores them in a PostsFragment's fields; unbind nulls all three. The ViewUnbinder built by bind
 * does the lookups in its constructor. Each lookup throws when the id has no view of the required
 * type.
 */
package co.galretra.hongmi.ui.posts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class PostsFragment$$ViewBinder<T extends PostsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends PostsFragment> implements Unbinder {
    protected T target;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mEmptyView'", LinearLayout.class);
      target.mEmptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'mEmptyContent'", TextView.class);
      target.mEmptyImage = finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'mEmptyImage'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind is single-use: it nulls target at the end, so a repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEmptyView = null;
      target.mEmptyContent = null;
      target.mEmptyImage = null;

      this.target = null;
    }
  }
}
