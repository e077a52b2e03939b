/*
 * Binder for ImageViewDetailActivity. bind returns an unbinder whose constructor looks up the
 * viewpager and count views in the source and assigns them to the activity's fields. unbind clears
 * both fields, and it can run only once.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;

import co.galretra.hongmi.R;

public class ImageViewDetailActivity$$ViewBinder<T extends ImageViewDetailActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new ImageViewDetailActivityUnbinder<>(target, finder, source);
  }

  protected static class ImageViewDetailActivityUnbinder<T extends ImageViewDetailActivity> implements Unbinder {
    protected T target;

    protected ImageViewDetailActivityUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the view is missing or of the wrong type, and the message
      // names the field.
      target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
      target.mCount = finder.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind sets target to null, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewpager = null;
      target.mCount = null;

      this.target = null;
    }
  }
}
