/*
 * Binds WonderfulQuizActivity's tab strip and pager fields to views found by id in the given
 * source and returns an Unbinder that clears them. bind makes a new ActivityUnbinder, whose
 * constructor does both lookups at once.
 */
package co.galretra.hongmi.ui.quiz;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SlidingTabLayout;

public class WonderfulQuizActivity$$ViewBinder<T extends WonderfulQuizActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends WonderfulQuizActivity> implements Unbinder {
    protected T target;

    protected ActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing or the view has another type; the
      // quoted field name goes into that error.
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.wonderful_quiz_tab, "field 'mTabLayout'", SlidingTabLayout.class);
      target.mContainerView = finder.findRequiredViewAsType(source, R.id.wonderful_quiz_container, "field 'mContainerView'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, since target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabLayout = null;
      target.mContainerView = null;

      this.target = null;
    }
  }
}
