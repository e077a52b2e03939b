/*
 * Binds a LiveFragment's four container views through ButterKnife. The constructor looks each one
 * up by id in the source and stores it in the fragment's field. unbind nulls those fields again,
 * so the fragment holds no views once its layout is gone. No listeners are attached, so unbind has
 * nothing else to detach.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.support.v4.widget.NestedScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import co.galretra.hongmi.R;

public class LiveFragment$$ViewBinder<T extends co.galretra.hongmi.ui.schedule.details.fragment.LiveFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new co.galretra.hongmi.ui.schedule.details.fragment.LiveFragment$$ViewBinder.LiveFragmentUnbinder<>(target, finder, source);
  }

  protected static class LiveFragmentUnbinder<T extends co.galretra.hongmi.ui.schedule.details.fragment.LiveFragment> implements Unbinder {
    protected T target;

    protected LiveFragmentUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mPracticalContentLayout = finder.findRequiredViewAsType(source, R.id.practical_content_layout, "field 'mPracticalContentLayout'", LinearLayout.class);
      target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
      target.mStatisticsLayout = finder.findRequiredViewAsType(source, R.id.statistics_layout, "field 'mStatisticsLayout'", LinearLayout.class);
      target.mScrollLive = finder.findRequiredViewAsType(source, R.id.scroll_live, "field 'mScrollLive'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws if called twice, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPracticalContentLayout = null;
      target.mNoDataLinear = null;
      target.mStatisticsLayout = null;
      target.mScrollLive = null;

      this.target = null;
    }
  }
}
