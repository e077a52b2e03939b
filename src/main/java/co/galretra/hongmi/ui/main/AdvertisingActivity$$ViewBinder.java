/*
 * Binds the advertising screen's image view and its two click targets to an AdvertisingActivity
 * through ButterKnife's Finder. bind returns a binding whose constructor looks up each view, fills
 * mImageView, and attaches debounced listeners that call imageClick and close. The binding keeps
 * both views so unbind can detach the listeners and clear the field, and a second unbind throws.
 */
package co.galretra.hongmi.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class AdvertisingActivity$$ViewBinder<T extends AdvertisingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AdvertisingActivityBinding<>(target, finder, source);
  }

  protected static class AdvertisingActivityBinding<T extends AdvertisingActivity> implements Unbinder {
    protected T target;

    private View viewImage;

    private View viewClose;

    protected AdvertisingActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field and the click handler. The message names every member
      // that needs the view if the view is absent.
      view = finder.findRequiredView(source, R.id.image, "field 'mImageView' and method 'imageClick'");
      target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");
      viewImage = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.imageClick();
        }
      });
      // The close view gets only a listener and no field, so it needs no cast.
      view = finder.findRequiredView(source, R.id.close, "method 'close'");
      viewClose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so unbinding twice throws instead
      // of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImageView = null;

      viewImage.setOnClickListener(null);
      viewImage = null;
      viewClose.setOnClickListener(null);
      viewClose = null;

      this.target = null;
    }
  }
}
