/*
 * Binds BeMaterialFragment's tab strip and view pager to their required views in the inflated
 * layout, and clears both fields on unbind. unbind then drops its target reference, so a second
 * call throws IllegalStateException instead of clearing again.
 */
package co.galretra.hongmi.ui.bbs;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SlidingTabLayout;

public class BeMaterialFragment$$ViewBinder<T extends BeMaterialFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new MaterialBinder<>(target, finder, source);
    }

    protected static class MaterialBinder<T extends BeMaterialFragment> implements Unbinder {
        protected T target;

        protected MaterialBinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_material, "field 'mTabLayout'", SlidingTabLayout.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.change_material_vp, "field 'mViewPager'", ViewPager.class);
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
