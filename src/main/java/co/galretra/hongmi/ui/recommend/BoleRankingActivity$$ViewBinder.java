/*
 * Binds the sliding tab strip and view pager of a BoleRankingActivity and releases them on unbind.
 * The unbinder's constructor resolves R.id.tab and R.id.vp as required views of the exact types,
 * so a missing or mistyped view fails at bind time. unbind nulls both fields and then the stored
 * activity, after which another unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.recommend;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SlidingTabLayout;

public class BoleRankingActivity$$ViewBinder<T extends BoleRankingActivity>
            implements ViewBinder<T> {
            @Override
            public Unbinder bind(Finder finder, T target, Object source) {
                return new BoleRankingActivityUnbinder<T>(target, finder, source);
            }
        

            /**
             * Unbinder that holds a reference to the target and clears the injected
             * references in {@link #unbind()}.  Override {@link #unbind()} to nullify
             * additional fields.
             */
            protected static class BoleRankingActivityUnbinder<T extends BoleRankingActivity> implements Unbinder {
                protected T target;
                    
                protected BoleRankingActivityUnbinder(T target, Finder finder, Object source) {
                    this.target = target;

                    // Both fields must be set before the activity's setupViewPager uses them.
                    target.mSlidingTabLayout = finder.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
                    target.mViewPager = finder.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
                }

                @Override
                public void unbind() {
                    T target = this.target;
                    if (target == null) throw new IllegalStateException("Bindings already cleared.");
                    
                    target.mSlidingTabLayout = null;
                    target.mViewPager = null;

                    // The activity reference is dropped last, so the null check above detects
                    // repeated calls.
                    this.target = null;
                }
            }
        }
