/*
 * Binds DynamicActivity's tab strip and view pager: the ViewUnbinder constructor looks up both
 * required views by id, checks their types and stores them in the activity's fields. unbind nulls
 * those fields and its own target, and throws IllegalStateException if called after bindings are
 * already cleared.
 */
package co.galretra.hongmi.ui.user;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.CommonTabLayout;

public class DynamicActivity$$ViewBinder<T extends DynamicActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends DynamicActivity> implements Unbinder
    {
        protected T target;

        protected ViewUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;
            target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_schedules, "field 'mTabLayout'", CommonTabLayout.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.change_vp, "field 'mViewPager'", ViewPager.class);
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
