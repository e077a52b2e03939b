/*
 * Binds the protocol_content TextView in UserProtocolActivity's layout to its mContent field when
 * bind runs, and clears that field in unbind. A second unbind throws IllegalStateException because
 * target is already null.
 */
package co.galretra.hongmi.ui.login;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class UserProtocolActivity$$ViewBinder<T extends UserProtocolActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new _ViewBinding<>(target, finder, source);
  }

  protected static class _ViewBinding<T extends UserProtocolActivity> implements Unbinder {
    protected T target;

    protected _ViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with an error naming mContent if the view is missing or is
      // not a TextView.
      target.mContent = finder.findRequiredViewAsType(source, R.id.protocol_content, "field 'mContent'", TextView.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContent = null;

      this.target = null;
    }
  }
}
