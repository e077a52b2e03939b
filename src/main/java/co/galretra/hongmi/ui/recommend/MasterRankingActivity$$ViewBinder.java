/*
 * Assigns a MasterRankingActivity's mSlidingTabLayout and mViewPager through ButterKnife's Finder,
 * and nulls them in unbind. The target reference is dropped on unbind, so any later call throws
 * rather than clearing twice.
 */
package co.galretra.hongmi.ui.recommend;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SlidingTabLayout;

public class MasterRankingActivity$$ViewBinder<T extends MasterRankingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RankingActivityUnbinder<>(target, finder, source);
    }

    protected static class RankingActivityUnbinder<T extends MasterRankingActivity> implements Unbinder {
        protected T target;

        protected RankingActivityUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Required lookups fail immediately if the tab or vp id is absent, rather than leaving
            // a null field.
            target.mSlidingTabLayout = finder.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mSlidingTabLayout = null;
            target.mViewPager = null;

            this.target = null;
        }
    }
}
