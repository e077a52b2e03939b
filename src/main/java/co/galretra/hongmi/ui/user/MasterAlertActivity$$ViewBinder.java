/*
 * Binds four TextView fields of a MasterAlertActivity and sends clicks on R.id.confirm to
 * target.onClose() through a debouncing listener. The unbinder keeps the confirm view so that
 * unbind() can detach that listener after nulling the fields. A second unbind() throws
 * IllegalStateException because target is already null.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import co.galretra.hongmi.R;

public class MasterAlertActivity$$ViewBinder<T extends MasterAlertActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new MasterAlertActivityUnbinder<>(target, finder, source);
  }

  protected static class MasterAlertActivityUnbinder<T extends MasterAlertActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind() can remove the click listener.
     */
    private View confirmView;

    protected MasterAlertActivityUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mContentView = finder.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", TextView.class);
      target.mCancelBtn = finder.findRequiredViewAsType(source, R.id.cancel, "field 'mCancelBtn'", TextView.class);
      View view;
      // The confirm view is looked up once and used both for the cast field and for the click
      // handler, so both refer to the same view.
      view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirmView' and method 'onClose'");
      target.mConfirmView = finder.castView(view, R.id.confirm, "field 'mConfirmView'");
      confirmView = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
      // reset, so a rapid double tap does not call onClose() twice.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClose();
        }
      });
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContentView = null;
      target.mCancelBtn = null;
      target.mConfirmView = null;
      target.mTitleView = null;

      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
  }
}
