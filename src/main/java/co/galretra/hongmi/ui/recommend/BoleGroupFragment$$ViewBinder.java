/*
 * Binds the segment tab layout of a BoleGroupFragment by id and clears it on unbind. The
 * unbinder's constructor does a required lookup, which fails if the view is absent or is not a
 * FixSegmentTabLayout. unbind nulls the field and the stored fragment, so a second unbind throws
 * IllegalStateException.
 */
package co.galretra.hongmi.ui.recommend;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSegmentTabLayout;

public class BoleGroupFragment$$ViewBinder<T extends BoleGroupFragment>
            implements ViewBinder<T> {
            @Override
            public Unbinder bind(Finder finder, T target, Object source) {
                return new BoleGroupFragmentUnbinder<T>(target, finder, source);
            }
        

            /**
             * Unbinder that holds a reference to the target and clears the injected
             * references in {@link #unbind()}.  Override {@link #unbind()} to nullify
             * additional fields.
             */
            protected static class BoleGroupFragmentUnbinder<T extends BoleGroupFragment> implements Unbinder {
                protected T target;
                    
                protected BoleGroupFragmentUnbinder(T target, Finder finder, Object source) {
                    this.target = target;

                    // The description string names the field in the error raised when this lookup
                    // fails.
                    target.mSegmentTabLayout = finder.findRequiredViewAsType(source, R.id.three_ranking_tab, "field 'mSegmentTabLayout'", FixSegmentTabLayout.class);
                }

                @Override
                public void unbind() {
                    T target = this.target;
                    if (target == null) throw new IllegalStateException("Bindings already cleared.");
                    
                    target.mSegmentTabLayout = null;

                    // The fragment reference is cleared last, so the null check above catches a
                    // repeated call.
                    this.target = null;
                }
            }
        }
