/*
 * Connects ColumnModuleListActivity to its layout through Butter Knife. bind() creates an unbinder
 * whose constructor finds the app-bar container and the add button and stores them in the
 * activity's fields. It also sends taps on the button to addBbs(). unbind() reverses all of this
 * and may run only once for each bind.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ColumnModuleListActivity$$ViewBinder<T extends co.galretra.hongmi.ui.bbs.ColumnModuleListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ColumnModuleListActivityUnbinder<>(target, finder, source);
  }

  protected static class ColumnModuleListActivityUnbinder<T extends co.galretra.hongmi.ui.bbs.ColumnModuleListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept on the binder itself because unbind() must still remove the click listener after it has
     * cleared the activity's mAddBbs field.
     */
    private View addBbsView;

    protected ColumnModuleListActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mAppBar = finder.findRequiredViewAsType(source, R.id.appbar_container, "field 'mAppBar'", FrameLayout.class);
      // One lookup serves both the field and the click handler. If the id is absent from the
      // layout, findRequiredView throws an exception whose message names both of them.
      view = finder.findRequiredView(source, R.id.add_bbs, "field 'mAddBbs' and method 'addBbs'");
      target.mAddBbs = (ImageView) finder.castView(view, R.id.add_bbs, "field 'mAddBbs'");
      addBbsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addBbs();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() finds target already null and throws, so each bind() must be paired with
      // exactly one unbind().
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAppBar = null;
      target.mAddBbs = null;

      addBbsView.setOnClickListener(null);
      addBbsView = null;

      this.target = null;
    }
  }
}
