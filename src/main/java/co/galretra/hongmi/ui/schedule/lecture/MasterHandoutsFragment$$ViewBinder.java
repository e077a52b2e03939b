/*
 * Butter Knife binding for MasterHandoutsFragment. bind creates a Binding that finds the no-data
 * layout, the message text and the add button in the source, stores them in the fragment's fields,
 * and sends debounced clicks on the button to startCreatrLecture. The Binding keeps the fragment
 * and the button view so that unbind can null the fields and detach the listener. unbind works
 * once per Binding.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

// Generated code from Butter Knife. Do not modify!
public class MasterHandoutsFragment$$ViewBinder<T extends co.galretra.hongmi.ui.schedule.lecture.MasterHandoutsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends co.galretra.hongmi.ui.schedule.lecture.MasterHandoutsFragment> implements Unbinder {
    protected T target;

    /**
     * This is kept apart from target.mAddBbs so the listener can still be removed after that field
     * is set to null.
     */
    private View addBbsView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw at bind time when the id is missing from the layout, and the
      // description string names the field in the message.
      target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
      target.mMsg = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsg'", TextView.class);
      view = finder.findRequiredView(source, R.id.add_bbs, "field 'mAddBbs' and method 'startCreatrLecture'");
      target.mAddBbs = (ImageView) finder.castView(view, R.id.add_bbs, "field 'mAddBbs'");
      addBbsView = view;
      // DebouncingOnClickListener ignores clicks that come before the previous click has finished
      // dispatching, so a quick double tap calls startCreatrLecture once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.startCreatrLecture();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind ends by clearing target, so any second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNoDataLinear = null;
      target.mMsg = null;
      target.mAddBbs = null;

      addBbsView.setOnClickListener(null);
      addBbsView = null;

      this.target = null;
    }
  }
}
