/*
 * Looks up the dialog's six views by id in the given source, stores them in the fragment's fields,
 * and sends taps on the cancel and sure views to the fragment's single onClick handler. bind
 * creates one CopperBuyDialogUnbinder per binding. Its constructor does all the lookups, and
 * unbind reverses them. If a view is missing or has the wrong type, the lookup throws and names
 * the field in its message.
 */
package co.galretra.hongmi.ui.quiz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

@SuppressWarnings("unchecked")
public class CopperBuyDialogFragment$$ViewBinder<T extends CopperBuyDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CopperBuyDialogUnbinder<>(target, finder, source);
  }

  protected static class CopperBuyDialogUnbinder<T extends CopperBuyDialogFragment> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.mCancel so unbind can still detach the listener after the fragment's
     * field has been cleared.
     */
    private View cancelView;

    private View sureView;

    protected CopperBuyDialogUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
      target.mCopperNum = finder.findRequiredViewAsType(source, R.id.copper_num, "field 'mCopperNum'", TextView.class);
      target.mContentTv = finder.findRequiredViewAsType(source, R.id.content_copper, "field 'mContentTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
      target.mCancel = (TextView)finder.castView(view, R.id.cancel, "field 'mCancel'");
      cancelView = view;
      // The debouncing wrapper drops repeat taps that arrive before the previous one has been
      // handled, so onClick sees one call per burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onClick'");
      target.mSure = (TextView)finder.castView(view, R.id.sure, "field 'mSure'");
      sureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mDialogLayout = finder.findRequiredViewAsType(source, R.id.copper_buy_dialog_layout, "field 'mDialogLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of the first unbind, so a second call throws here. Each
      // unbinder can be cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mName = null;
      target.mCopperNum = null;
      target.mContentTv = null;
      target.mCancel = null;
      target.mSure = null;
      target.mDialogLayout = null;

      // Removing the listeners means the views no longer hold the fragment through these anonymous
      // classes after unbinding.
      cancelView.setOnClickListener(null);
      cancelView = null;
      sureView.setOnClickListener(null);
      sureView = null;

      this.target = null;
    }
  }
}
