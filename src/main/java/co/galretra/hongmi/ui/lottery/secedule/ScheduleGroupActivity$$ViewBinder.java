/*
 * Binds the activity's bottom text field and sends clicks on the confirm view to onSure through a
 * debounced listener. unbind undoes both, so the activity's views are no longer held once it is
 * torn down.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ScheduleGroupActivity$$ViewBinder<T extends ScheduleGroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ScheduleGroupActivity$$ViewBinder.ScheduleGroupActivityUnbinder(target, finder, source);
  }

  protected static class ScheduleGroupActivityUnbinder<T extends ScheduleGroupActivity> implements Unbinder {
    protected T target;

    private View sureView;

    protected ScheduleGroupActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mBottomContent = finder.findRequiredViewAsType(source, R.id.bottom_content, "field 'mBottomContent'", TextView.class);
      View view;
      // The view is kept in sureView so unbind can detach its listener later. findRequiredView
      // throws if the layout has no view with this id.
      view = finder.findRequiredView(source, R.id.sure, "method 'onSure'");
      sureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSure();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBottomContent = null;

      sureView.setOnClickListener(null);
      sureView = null;

      this.target = null;
    }
  }
}
