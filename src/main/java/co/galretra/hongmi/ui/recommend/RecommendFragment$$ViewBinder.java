/*
 * Binds RecommendFragment's two empty-state views, mEmptyView and mEmptyContent, to views found in
 * a source and nulls them on unbind. There are no click handlers, so the target is the only
 * reference kept.
 */
package co.galretra.hongmi.ui.recommend;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target,
            Object source) {
        return new RecommendFragmentBindings<>(target, finder, source);
    }

    protected static class RecommendFragmentBindings<T extends RecommendFragment> implements
            Unbinder {
        protected T target;

        protected RecommendFragmentBindings(final T target,
                Finder finder, Object source) {
            this.target = target;

            // Both ids are required, so a missing id or a view of another type makes the
            // constructor throw.
            target.mEmptyView = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mEmptyView'",
                    LinearLayout.class);
            target.mEmptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'mEmptyContent'",
                    TextView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A second unbind throws, because target is set to null at the end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mEmptyView = null;
            target.mEmptyContent = null;

            this.target = null;
        }
    }
}
