/*
 * Binds CreateLectureActivity's match label, time label, rich-text editor and price field, and
 * sends debounced clicks on the add-picture view to addImage. The LectureBinding holds the target
 * and that view until unbind. unbind nulls every bound field, removes the listener and clears the
 * target, after which a second unbind throws.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.bbs.richedit.RichTextEditor;

public class CreateLectureActivity$$ViewBinder<T extends CreateLectureActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new LectureBinding<>(target, finder, source);
  }

  protected static class LectureBinding<T extends CreateLectureActivity> implements Unbinder {
    protected T target;

    private View addPictureView;

    protected LectureBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails during binding if the id is missing from source or has another
      // type, so the layout must keep these ids and view types.
      target.mCompetition = finder.findRequiredViewAsType(source, R.id.competition, "field 'mCompetition'",
          TextView.class);
      target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
      target.mRichText = finder.findRequiredViewAsType(source, R.id.richText, "field 'mRichText'",
          RichTextEditor.class);
      target.mPriceEdi = finder.findRequiredViewAsType(source, R.id.add_lecture_price, "field 'mPriceEdi'",
          EditText.class);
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCompetition = null;
      target.mTime = null;
      target.mRichText = null;
      target.mPriceEdi = null;

      // Removing the listener drops the anonymous class's hold on target, which it captured as a
      // final variable.
      addPictureView.setOnClickListener(null);
      addPictureView = null;

      this.target = null;
    }
  }
}
