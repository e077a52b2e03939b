/*
 * Binds the views of one daily-task row to a DailyTaskItemViewHolder with Butter Knife. bind
 * creates an unbinder whose constructor looks up each view id in source and stores it in the
 * matching holder field. unbind later sets every field back to null. The unbinder keeps the holder
 * until unbind, and a second unbind call throws.
 */
package co.galretra.hongmi.ui.level.adpters;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class DailyTaskItemViewHolder$$ViewBinder<T extends DailyTaskItemViewHolder> implements ViewBinder<T>
{
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new DailyTaskViewUnbinder<>(target, finder, source);
  }

  protected static class DailyTaskViewUnbinder<T extends DailyTaskItemViewHolder> implements Unbinder {
    protected T target;

    protected DailyTaskViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a row layout missing any of these ids fails here, and the
      // quoted field name goes into that error message.
      target.mTask = finder.findRequiredViewAsType(source, R.id.task_icon, "field 'mTask'", GlideImageView.class);
      target.mTaskName = finder.findRequiredViewAsType(source, R.id.task_name, "field 'mTaskName'", TextView.class);
      target.mTaskInfo = finder.findRequiredViewAsType(source, R.id.task_info, "field 'mTaskInfo'", TextView.class);
      target.mTaskCount = finder.findRequiredViewAsType(source, R.id.task_count, "field 'mTaskCount'", TextView.class);
      target.mTastState = finder.findRequiredViewAsType(source, R.id.task_state, "field 'mTastState'", ImageView.class);
      target.mTaskLayout = finder.findRequiredViewAsType(source, R.id.task_layout, "field 'mTaskLayout'", LinearLayout.class);
      // The separator is looked up as a plain View, with no type cast.
      target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
      target.mLabel = finder.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Clearing target below marks the bindings as released, so a repeated unbind ends up here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTask = null;
      target.mTaskName = null;
      target.mTaskInfo = null;
      target.mTaskCount = null;
      target.mTastState = null;
      target.mTaskLayout = null;
      target.mLine = null;
      target.mLabel = null;

      this.target = null;
    }
  }
}
