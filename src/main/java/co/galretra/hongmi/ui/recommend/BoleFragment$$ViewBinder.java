/*
 * Looks up the three empty-state views of a BoleFragment, stores them in its package-visible
 * fields, and clears them again on unbind. bind creates an unbinder that does the lookups in its
 * constructor. The unbinder keeps the fragment so that unbind can null the same three fields, and
 * it can be unbound only once.
 */
package co.galretra.hongmi.ui.recommend;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class BoleFragment$$ViewBinder<T extends BoleFragment>
            implements ViewBinder<T> {
            @Override
            public Unbinder bind(Finder finder, T target, Object source) {
                return new BoleFragmentUnbinder<T>(target, finder, source);
            }
        

            /**
             * Unbinder that holds a reference to the target and clears the injected
             * references in {@link #unbind()}.  Override {@link #unbind()} to nullify
             * additional fields.
             */
            protected static class BoleFragmentUnbinder<T extends BoleFragment> implements Unbinder {
                protected T target;
                    
                protected BoleFragmentUnbinder(T target, Finder finder, Object source) {
                    this.target = target;

                    // Each lookup is required. A view that is missing from source, or is of
                    // another type, fails here instead of leaving the field null.
                    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mEmptyView'", LinearLayout.class);
                    target.mNoDataImage = finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'mNoDataImage'", ImageView.class);
                    target.mEmptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'mEmptyContent'", TextView.class);
                }

                @Override
                public void unbind() {
                    T target = this.target;
                    // A second unbind call throws, because target is nulled at the end of the
                    // first call.
                    if (target == null) throw new IllegalStateException("Bindings already cleared.");
                    
                    target.mEmptyView = null;
                    target.mNoDataImage = null;
                    target.mEmptyContent = null;

                    this.target = null;
                }
            }
        }
