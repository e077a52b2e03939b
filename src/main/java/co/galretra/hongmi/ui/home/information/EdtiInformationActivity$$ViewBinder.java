/*
 * Binds the activity's tab layout and view pager fields to views found by id, and clears them
 * again on unbind. bind returns an InnerUnbinder whose constructor does both lookups at once, so
 * the fields are set as soon as bind returns. unbind nulls the two fields and its own target, so a
 * second unbind throws.
 */
package co.galretra.hongmi.ui.home.information;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.CommonTabLayout;

public class EdtiInformationActivity$$ViewBinder<T extends EdtiInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EdtiInformationActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if no view with that id exists or if the view is not of the given class,
      // so the layout must hold both ids.
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_information, "field 'mTabLayout'", CommonTabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTabLayout = null;
      target.mViewPager = null;

      this.target = null;
    }
  }
}
