/*
 * Connects a ScheduleResultViewHolder to its label and count text views. bind finds both by id and
 * stores them in the holder, and unbind sets them back to null once.
 */
package co.galretra.hongmi.ui.financial.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ScheduleResultViewHolder$$ViewBinder<T extends ScheduleResultViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ScheduleResultBinding<>(target, finder, source);
  }

  protected static class ScheduleResultBinding<T extends ScheduleResultViewHolder> implements Unbinder {
    protected T target;

    protected ScheduleResultBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Both ids are required; a missing one raises an error that names the quoted field.
      target.mLabel = finder.findRequiredViewAsType(source, R.id.result_label, "field 'mLabel'", TextView.class);
      target.mCount = finder.findRequiredViewAsType(source, R.id.result_count, "field 'mCount'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeat unbind throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLabel = null;
      target.mCount = null;

      this.target = null;
    }
  }
}
