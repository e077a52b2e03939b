/*
 * ButterKnife view binder for MallFragment. bind looks up the tab strip and the pager in the given
 * source and writes them into the fragment's package-visible fields. The returned Unbinder clears
 * those fields again and can be used only once.
 */
package co.galretra.hongmi.ui.mall;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SlidingTabLayout;

public class MallFragment$$ViewBinder<T extends MallFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ViewBinding<>(target, finder, source);
  }

  protected static class ViewBinding<T extends MallFragment> implements Unbinder {
    protected T target;

    protected ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws an exception naming the field if the id is missing or the
      // view has another type, so the layout must contain both views.
      target.mTab = finder.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
      target.mMallPagerContainer = finder.findRequiredViewAsType(source, R.id.mall_pager_container, "field 'mMallPagerContainer'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTab = null;
      target.mMallPagerContainer = null;

      this.target = null;
    }
  }
}
