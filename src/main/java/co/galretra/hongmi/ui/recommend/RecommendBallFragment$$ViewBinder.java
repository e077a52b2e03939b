/*
 * Binds the tab strip and view pager of a RecommendBallFragment. The nested unbinder looks both
 * views up by id in source when it is created and nulls them on unbind. It throws if unbind runs
 * again after the target has been cleared.
 */
package co.galretra.hongmi.ui.recommend;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSlidingTabLayout;

public class RecommendBallFragment$$ViewBinder<T extends RecommendBallFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RecommendBallUnbinder<>(target, finder, source);
  }

  protected static class RecommendBallUnbinder<T extends RecommendBallFragment> implements Unbinder {
    protected T target;

    protected RecommendBallUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTab = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", FixSlidingTabLayout.class);
      // mViewPager is later handed to mTab.setViewPager, so both views must resolve from the same
      // layout.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTab = null;
      target.mViewPager = null;

      this.target = null;
    }
  }
}
