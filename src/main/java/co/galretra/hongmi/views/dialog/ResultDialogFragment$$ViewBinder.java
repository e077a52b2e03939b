/*
 * ButterKnife binding for ResultDialogFragment. The binding looks up the content text view and the
 * icon image view and stores them in the fragment's fields. unbind nulls both, and a second call
 * throws IllegalStateException.
 */
package co.galretra.hongmi.views.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ResultDialogFragment$$ViewBinder<T extends ResultDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ResultBinding<>(target, finder, source);
  }

  protected static class ResultBinding<T extends ResultDialogFragment> implements Unbinder {
    protected T target;

    protected ResultBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required, so a layout lacking either id fails at bind time rather than
      // later.
      target.mContentView = finder.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", TextView.class);
      target.mIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContentView = null;
      target.mIcon = null;

      this.target = null;
    }
  }
}
