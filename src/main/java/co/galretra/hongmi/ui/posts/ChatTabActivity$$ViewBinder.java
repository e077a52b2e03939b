/*
 * Finds the tab strip and the view pager in the given source by id and stores them in a
 * ChatTabActivity's fields, then clears them on unbind. bind only builds a ViewUnbinder, whose
 * constructor does the lookups. Each lookup throws when the id has no view of the required type.
 */
package co.galretra.hongmi.ui.posts;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SlidingTabLayout;

public class ChatTabActivity$$ViewBinder<T extends ChatTabActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends ChatTabActivity> implements Unbinder {
    protected T target;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mSlidingTabLayout = finder.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, because the first one nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSlidingTabLayout = null;
      target.mViewPager = null;

      this.target = null;
    }
  }
}
