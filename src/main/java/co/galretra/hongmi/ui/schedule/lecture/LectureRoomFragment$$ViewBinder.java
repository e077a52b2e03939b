/*
 * Looks up LectureRoomFragment's required views into its fields and routes taps on the add button
 * to startCreatrLecture. unbind nulls those fields, detaches the listener from the stored add view
 * and clears the target, so calling it twice throws.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class LectureRoomFragment$$ViewBinder<T extends LectureRoomFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new LectureRoomFragment$$ViewBinder.LectureRoomFragmentBinding<>(target, finder, source);
  }

  protected static class LectureRoomFragmentBinding<T extends LectureRoomFragment>
          implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove the listener after the field itself has been nulled.
     */
    private View viewAddBbs;

    protected LectureRoomFragmentBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
      target.mMsg = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsg'", TextView.class);
      target.mAppbarContainer = finder.findRequiredViewAsType(source, R.id.appbar_container, "field 'mAppbarContainer'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.add_bbs, "field 'mAddBbs' and method 'startCreatrLecture'");
      target.mAddBbs = (ImageView) finder.castView(view, R.id.add_bbs, "field 'mAddBbs'");
      viewAddBbs = view;
      // Debouncing drops repeat taps that arrive before the UI thread runs again, so a double tap
      // starts the create flow once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v
        ) {
          target.startCreatrLecture();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNoDataLinear = null;
      target.mMsg = null;
      target.mAppbarContainer = null;
      target.mAddBbs = null;

      // Removing the listener from the view itself drops the listener's hold on the fragment.
      viewAddBbs.setOnClickListener(null);
      viewAddBbs = null;

      this.target = null;
    }
  }
}
