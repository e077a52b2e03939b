/*
 * Connects ProgressView's three view fields to the views with matching ids in a given source, and
 * later clears them. bind creates a ProgressViewUnbinder, whose constructor does every lookup at
 * once. Its unbind nulls the same fields and drops the target, so each unbinder object can be
 * unbound only once.
 */
package co.galretra.hongmi.ui.user.myaccount.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.CircleProgressView;

public class ProgressView$$ViewBinder<T extends co.galretra.hongmi.ui.user.myaccount.view.ProgressView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ProgressViewUnbinder<>(target, finder, source);
  }

  protected static class ProgressViewUnbinder<T extends co.galretra.hongmi.ui.user.myaccount.view.ProgressView> implements Unbinder {
    protected T target;

    protected ProgressViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType looks the id up in source and casts the view to the given class.
      // The quoted text names the field in the error raised when the view is absent.
      target.mHitRateProgressView = finder.findRequiredViewAsType(source, R.id.hit_rate_progress, "field 'mHitRateProgressView'", CircleProgressView.class);

      target.mResponseRateProgressView = finder.findRequiredViewAsType(source, R.id.response_rate_progress, "field 'mResponseRateProgressView'", CircleProgressView.class);

      target.mLabView = finder.findRequiredViewAsType(source, R.id.progress_lab, "field 'mLabView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call lands here, because the first one cleared the target below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mHitRateProgressView = null;
      target.mResponseRateProgressView = null;
      target.mLabView = null;

      this.target = null;
    }
  }
}
