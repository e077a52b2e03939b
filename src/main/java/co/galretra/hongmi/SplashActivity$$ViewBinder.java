/*
 * Binds the splash activity's countdown text (R.id.time) and splash image (R.id.img_splash) to its
 * fields. It also wires each view's click to close() and onSplashClick(). The views are kept in
 * fields so unbind can remove the listeners.
 */
package co.galretra.hongmi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.glide.GlideImageView;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  protected static class SplashUnbinder<T extends SplashActivity>
      implements Unbinder {
    protected T target;

    private View timeView;

    private View splashImageView;

    protected SplashUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.time, "field 'mTime' and method 'close'");
      target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
      timeView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so close() is not started twice by
      // one quick double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.close();
        }
      });
      view = finder.findRequiredView(source, R.id.img_splash, "field 'mSplashImage' and method 'onSplashClick'");
      target.mSplashImage = finder.castView(view, R.id.img_splash, "field 'mSplashImage'");
      splashImageView = view;
      // Image taps go to onSplashClick, which ignores them unless the presenter has a splash entry
      // with a thumb.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSplashClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second unbind, since the first sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTime = null;
      target.mSplashImage = null;

      // The listeners hold the target, so clearing them stops the views from calling back into a
      // destroyed activity.
      timeView.setOnClickListener(null);
      timeView = null;
      splashImageView.setOnClickListener(null);
      splashImageView = null;

      this.target = null;
    }
  }

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new SplashUnbinder<>(target, finder, source);
  }
}
