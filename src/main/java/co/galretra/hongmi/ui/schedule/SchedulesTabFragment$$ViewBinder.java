/*
 * Binds SchedulesTabFragment's tab layout and view pager from a view source and clears them on
 * unbind. No click listeners are set, so unbind only nulls the two fields and the target; a second
 * unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.schedule;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.CommonTabLayout;

public class SchedulesTabFragment$$ViewBinder<T extends SchedulesTabFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new TabBinding<>(target, finder, source);
  }

  protected static class TabBinding<T extends SchedulesTabFragment> implements Unbinder {
    protected T target;

    protected TabBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails on a missing id or a wrong view type instead of leaving the
      // field null.
      target.mTabLayout =
          finder.findRequiredViewAsType(source, R.id.tab_schedules, "field 'mTabLayout'",
              CommonTabLayout.class);
      target.mViewPager =
          finder.findRequiredViewAsType(source, R.id.change_vp, "field 'mViewPager'",
              ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.mTabLayout = null;
      target.mViewPager = null;
      this.target = null;
    }
  }
}
