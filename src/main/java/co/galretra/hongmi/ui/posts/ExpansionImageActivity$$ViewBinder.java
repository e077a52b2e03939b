/*
 * Finds the image pager and the dot container in the given source by id and stores them in an
 * ExpansionImageActivity's fields; unbind nulls them again. bind just builds the ViewUnbinder,
 * whose constructor performs both lookups. Each lookup throws when no view of the required type
 * has that id.
 */
package co.galretra.hongmi.ui.posts;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ExpansionImageActivity$$ViewBinder<T extends ExpansionImageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends ExpansionImageActivity> implements Unbinder {
    protected T target;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mImageViewPager = finder.findRequiredViewAsType(source, R.id.image_view_pager, "field 'mImageViewPager'", ViewPager.class);
      target.mDotsContainer = finder.findRequiredViewAsType(source, R.id.tips_box, "field 'mDotsContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so calling it again throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImageViewPager = null;
      target.mDotsContainer = null;

      this.target = null;
    }
  }
}
