/*
 * Butter Knife binder for FollowPostFragment. bind fills mEmptyView from R.id.no_data_linear and
 * fails if that view is missing or is not a LinearLayout; unbind sets the field back to null.
 */
package co.galretra.hongmi.ui.focus;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class FollowPostFragment$$ViewBinder<T extends FollowPostFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new FollowPostBinding<>(target, finder, source);
    }

    protected static class FollowPostBinding<T extends FollowPostFragment> implements Unbinder {
        protected T target;

        protected FollowPostBinding(T target, Finder finder, Object source) {
            this.target = target;

            target.mEmptyView = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mEmptyView'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind twice throws, because the first call clears target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mEmptyView = null;

            this.target = null;
        }
    }
}
