/*
 * Sets CommentDialogFragment's four view fields from views found by id in source and routes clicks
 * on the cancel and confirm views to the fragment's cancel() and confirm(). bind returns an
 * unbinder that holds the target and the two clickable views. unbind nulls the fields, detaches
 * both listeners and clears the target, so a second unbind throws.
 */
package co.galretra.hongmi.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class CommentDialogFragment$$ViewBinder<T extends CommentDialogFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends CommentDialogFragment> implements Unbinder {
    protected T target;

    private View cancelView;

    private View confirmView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mContentView = finder.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", TextView.class);
      // One lookup serves both the field and the click target; it is kept in cancelView so unbind
      // can remove its listener.
      view = finder.findRequiredView(source, R.id.cancel, "field 'mCancelBtn' and method 'cancel'");
      target.mCancelBtn = finder.castView(view, R.id.cancel, "field 'mCancelBtn'");
      cancelView = view;
      // The debouncing wrapper drops rapid repeated clicks, so cancel() does not run several times
      // in one burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
      view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirmView' and method 'confirm'");
      target.mConfirmView = finder.castView(view, R.id.confirm, "field 'mConfirmView'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContentView = null;
      target.mCancelBtn = null;
      target.mConfirmView = null;
      target.mTitleView = null;

      cancelView.setOnClickListener(null);
      cancelView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
  }
}
