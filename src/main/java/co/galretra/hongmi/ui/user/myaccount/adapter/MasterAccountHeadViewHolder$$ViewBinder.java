/*
 * Looks up the three ProgressView fields and the going-count TextView of a
 * MasterAccountHeadViewHolder in its item view, and nulls them on unbind.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.user.myaccount.view.ProgressView;

public class MasterAccountHeadViewHolder$$ViewBinder<T extends MasterAccountHeadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MasterAccountHeadBinding<>(target, finder, source);
  }

  /**
   * Holds the target between bind and unbind. The target becomes null after the first unbind,
   * which makes any later call throw IllegalStateException instead of clearing twice.
   */
  protected static class MasterAccountHeadBinding<T extends MasterAccountHeadViewHolder> implements Unbinder {
    protected T target;

    protected MasterAccountHeadBinding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent or the view is not a ProgressView,
      // naming the field in the message.
      target.mNearThreeView = finder.findRequiredViewAsType(source, R.id.near_three, "field 'mNearThreeView'", ProgressView.class);
      target.mNearWeekView = finder.findRequiredViewAsType(source, R.id.near_week, "field 'mNearWeekView'", ProgressView.class);
      target.mNearMonth = finder.findRequiredViewAsType(source, R.id.near_month, "field 'mNearMonth'", ProgressView.class);
      target.mGoingCount = finder.findRequiredViewAsType(source, R.id.going_count, "field 'mGoingCount'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNearThreeView = null;
      target.mNearWeekView = null;
      target.mNearMonth = null;
      target.mGoingCount = null;

      this.target = null;
    }
  }
}
