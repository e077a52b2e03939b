/*
 * Binds CouponsLoginFragment's tab strip and view pager: the ViewUnbinder constructor looks up
 * both required views by id with a type check and stores them in the fragment's fields. unbind
 * nulls those two fields and then its own target; since nothing else is attached, no listeners
 * need removing.
 */
package co.galretra.hongmi.ui.user;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.CommonTabLayout;

public class CouponsLoginFragment$$ViewBinder<T extends CouponsLoginFragment> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends CouponsLoginFragment> implements Unbinder
    {
        protected T target;

        protected ViewUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;
            target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_coupons, "field 'mTabLayout'", CommonTabLayout.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'mViewPager'", ViewPager.class);
        }

        @Override
        public void unbind() {
            // A null target means bindings were already cleared, so a second unbind throws
            // IllegalStateException.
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
