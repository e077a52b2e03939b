/*
 * Butter Knife binding for MasterLectureFragment. It binds the empty layout and its text, the
 * unpublished layout with its message, and the publish button, whose debounced click calls
 * openLecture. The Binding keeps the fragment and the button view so that unbind can null all five
 * fields and detach the listener. A Binding can be unbound only once.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

// Generated code from Butter Knife. Do not modify!
public class MasterLectureFragment$$ViewBinder<T extends co.galretra.hongmi.ui.schedule.lecture.MasterLectureFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends co.galretra.hongmi.ui.schedule.lecture.MasterLectureFragment> implements Unbinder {
    protected T target;

    /**
     * This is held apart from target.mPublishBtn so the click listener can still be removed after
     * that field is set to null.
     */
    private View publishBtnView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws at bind time when its id is missing, and the quoted field name
      // appears in the error.
      target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mEmptyLayout'", LinearLayout.class);
      target.mEmptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'mEmptyContent'", TextView.class);
      target.mUnpublishedLayout = finder.findRequiredViewAsType(source, R.id.unpublished_layout, "field 'mUnpublishedLayout'", LinearLayout.class);
      target.mUnpublishedMsg = finder.findRequiredViewAsType(source, R.id.msg, "field 'mUnpublishedMsg'", TextView.class);
      // The button is found once as a plain View, used for the listener, and then cast for the
      // typed field, so both refer to the same view.
      view = finder.findRequiredView(source, R.id.publish_btn, "field 'mPublishBtn' and method 'openLecture'");
      target.mPublishBtn = (Button) finder.castView(view, R.id.publish_btn, "field 'mPublishBtn'");
      publishBtnView = view;
      // Debouncing drops a click that comes before the previous click has finished dispatching, so
      // a fast double tap on publish calls openLecture once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.openLecture();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of the first unbind, so calling unbind again throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEmptyLayout = null;
      target.mEmptyContent = null;
      target.mUnpublishedLayout = null;
      target.mUnpublishedMsg = null;
      target.mPublishBtn = null;

      publishBtnView.setOnClickListener(null);
      publishBtnView = null;

      this.target = null;
    }
  }
}
