/*
 * ButterKnife binder for ScheduleRecommendFragment. bind looks up the empty-data layout, its
 * message text and the app bar container by id in source and stores them in the fragment's fields.
 * The returned Unbinder clears those fields again.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ScheduleRecommendFragment$$ViewBinder<T extends ScheduleRecommendFragment>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target,finder,source);
  }

  protected static class FragmentUnbinder<T extends ScheduleRecommendFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws an exception naming the field when a view is missing or of
      // the wrong type, so the layout must contain all three ids.
      target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
      target.mMsg = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsg'", TextView.class);
      target.mAppbarContainer = finder.findRequiredViewAsType(source, R.id.appbar_container, "field 'mAppbarContainer'", FrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNoDataLinear = null;
      target.mMsg = null;
      target.mAppbarContainer = null;

      this.target = null;
    }
  }
}
