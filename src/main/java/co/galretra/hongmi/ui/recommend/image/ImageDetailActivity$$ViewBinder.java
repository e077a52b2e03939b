/*
 * Binds ImageDetailActivity's grid, button and button click handler for one activity instance, and
 * later undoes that binding. bind looks the views up in source through the Finder and stores them
 * in the target's fields. The returned Unbinder keeps the target and the button view, so unbind
 * can clear both fields and detach the listener.
 */
package co.galretra.hongmi.ui.recommend.image;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

// Generated code from Butter Knife. Do not modify!
public class ImageDetailActivity$$ViewBinder<T extends ImageDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ImageDetailUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind runs. A null target marks the bindings as cleared, so a second
   * unbind call throws.
   */
  protected static class ImageDetailUnbinder<T extends ImageDetailActivity> implements Unbinder {
    protected T target;

    private View buttonView;

    protected ImageDetailUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mGridView = finder.findRequiredViewAsType(source, R.id.photo_list, "field 'mGridView'", GridView.class);
      // One lookup serves both the mButton field and the click handler. The description names
      // both, for the error raised when R.id.bt is missing.
      view = finder.findRequiredView(source, R.id.bt, "field 'mButton' and method 'onClick'");
      target.mButton = finder.castView(view, R.id.bt, "field 'mButton'");
      // Kept so unbind can detach the listener after the target's field is nulled.
      buttonView = view;
      // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
      // fast double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mGridView = null;
      target.mButton = null;

      buttonView.setOnClickListener(null);
      buttonView = null;

      this.target = null;
    }
  }
}
