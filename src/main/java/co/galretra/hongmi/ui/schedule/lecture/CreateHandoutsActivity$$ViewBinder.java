/*
 * Binds CreateHandoutsActivity's rich-text editor and index label to views found in source, and
 * sends debounced clicks on the add-picture view to addImage. bind returns a HandoutsBinding that
 * keeps the target and the clicked view. That lets unbind null the fields, detach the click
 * listener and drop both references. unbind may run only once.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.bbs.richedit.RichTextEditor;

public class CreateHandoutsActivity$$ViewBinder<T extends CreateHandoutsActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new HandoutsBinding<>(target, finder, source);
  }

  protected static class HandoutsBinding<T extends CreateHandoutsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View addPictureView;

    protected HandoutsBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mRichText = finder.findRequiredViewAsType(source, R.id.richText, "field 'mRichText'",
          RichTextEditor.class);
      target.mHandoutsIndex = finder.findRequiredViewAsType(source, R.id.handouts_index,
          "field 'mHandoutsIndex'", TextView.class);
      view = finder.findRequiredView(source, R.id.img_addPicture, "method 'addImage'");
      addPictureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.addImage();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching fields that are
      // already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRichText = null;
      target.mHandoutsIndex = null;

      addPictureView.setOnClickListener(null);
      addPictureView = null;

      this.target = null;
    }
  }
}
