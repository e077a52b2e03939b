/*
 * ButterKnife binding for RecommendBuyDialogFragment. bind creates a RecommendBuyBinding, which
 * looks up the content, title, dialog and link views and the two buttons. It stores them in the
 * fragment's fields and routes both button clicks to the fragment's onClick. unbind reverses this
 * by nulling every field and detaching the click listeners; a second unbind throws.
 */
package co.galretra.hongmi.views.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RecommendBuyDialogFragment$$ViewBinder<T extends RecommendBuyDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RecommendBuyBinding<>(target, finder, source);
  }

  protected static class RecommendBuyBinding<T extends RecommendBuyDialogFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can clear the listener on the same view it was set on.
     */
    private View cancelView;

    private View confirmView;

    protected RecommendBuyBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups fail with the quoted field description if the id is absent from the
      // inflated layout.
      target.mDialogContent = finder.findRequiredViewAsType(source, R.id.dialog_content, "field 'mDialogContent'", LinearLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.cancel, "field 'mCancelView' and method 'onClick'");
      target.mCancelView = finder.castView(view, R.id.cancel, "field 'mCancelView'");
      cancelView = view;
      // DebouncingOnClickListener drops clicks that arrive right after another one, so a quick
      // double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirmView' and method 'onClick'");
      target.mConfirmView = finder.castView(view, R.id.confirm, "field 'mConfirmView'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTitleLayout = finder.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
      target.dialog = finder.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", LinearLayout.class);
      target.mLink = finder.findRequiredViewAsType(source, R.id.link, "field 'mLink'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDialogContent = null;
      target.mCancelView = null;
      target.mConfirmView = null;
      target.mTitleLayout = null;
      target.mTitleView = null;
      target.dialog = null;
      target.mLink = null;

      // Detaching the listeners stops the anonymous classes, which hold target, from keeping it
      // reachable through the views.
      cancelView.setOnClickListener(null);
      cancelView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
  }
}
