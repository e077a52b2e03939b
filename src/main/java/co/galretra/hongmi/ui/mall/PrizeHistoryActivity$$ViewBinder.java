/*
 * ButterKnife binder for PrizeHistoryActivity. It binds the empty-state panel and its text view
 * into the activity's fields. Its Unbinder clears both fields and the target, and throws on a
 * second unbind.
 */
package co.galretra.hongmi.ui.mall;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class PrizeHistoryActivity$$ViewBinder<T extends PrizeHistoryActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new ViewBinding<>(target, finder, source);
    }

    protected static class ViewBinding<T extends PrizeHistoryActivity> implements Unbinder {
        protected T target;

        protected ViewBinding(final T target, Finder finder, Object source) {
            this.target = target;

            // Both ids are required; a missing view or a wrong type fails binding with an
            // exception that names the field.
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
