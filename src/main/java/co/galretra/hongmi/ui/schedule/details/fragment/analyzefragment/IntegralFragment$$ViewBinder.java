/*
 * Binds IntegralFragment's recyclerView field to the R.id.integral_recycler_view view found in the
 * given source. It returns an Unbinder that clears the field again.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class IntegralFragment$$ViewBinder<T extends IntegralFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new IntegralFragmentUnbinder<>(target, finder, source);
    }

    protected static class IntegralFragmentUnbinder<T extends IntegralFragment> implements Unbinder {

        protected T target;

        protected IntegralFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The field name string is only used in the message when the id is missing from the
            // layout.
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.integral_recycler_view, "field 'recyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind a second time throws here, because the first call sets target to null
            // below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.recyclerView = null;

            this.target = null;
        }
    }
}
