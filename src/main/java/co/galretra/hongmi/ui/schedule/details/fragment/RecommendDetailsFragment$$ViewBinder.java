/*
 * Attaches the fragment's no-data panel and message text view from a source view using
 * Butterknife. bind returns an unbinder whose constructor looks up both views by id and stores
 * them on the fragment. Both lookups are required, so a layout missing either id fails during
 * binding. unbind sets both fields back to null.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RecommendDetailsFragment$$ViewBinder<T extends RecommendDetailsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RecommendDetailsFragment$FragmentUnbinder<>(target, finder, source);
    }

    protected static class RecommendDetailsFragment$FragmentUnbinder<T extends RecommendDetailsFragment> implements Unbinder {
        protected T target;
        protected RecommendDetailsFragment$FragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mNoDataLinear = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoDataLinear'", LinearLayout.class);
            target.mMsg = finder.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsg'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mNoDataLinear = null;
            target.mMsg = null;
            // Clearing target is what makes a second unbind reach the exception above.
            this.target = null;
        }
    }
}
