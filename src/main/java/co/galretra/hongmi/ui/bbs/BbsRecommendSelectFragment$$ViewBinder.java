/*
 * Binds BbsRecommendSelectFragment's empty-state container and its message text to required views
 * in the inflated layout, and clears both fields again on unbind. The binder holds the target only
 * until unbind, which may run once; a second call throws IllegalStateException.
 */
package co.galretra.hongmi.ui.bbs;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class BbsRecommendSelectFragment$$ViewBinder<T extends BbsRecommendSelectFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RecommendSelectBinder<>(target, finder, source);
    }

    protected static class RecommendSelectBinder<T extends BbsRecommendSelectFragment> implements Unbinder {
        protected T target;

        protected RecommendSelectBinder(T target, Finder finder, Object source) {
            this.target = target;

            // The binding library throws if the layout lacks this id or holds a view of another
            // type there, and the message names the field.
            target.mEmptyView = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mEmptyView'", LinearLayout.class);
            target.mEmptyText = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'mEmptyText'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.mEmptyView = null;
            target.mEmptyText = null;

            this.target = null;
        }
    }
}
