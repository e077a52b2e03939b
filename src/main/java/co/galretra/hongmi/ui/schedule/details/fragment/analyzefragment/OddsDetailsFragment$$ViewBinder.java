/*
 * Binds OddsDetailsFragment.mRecyclerView to the lines_recycler_view view in the source. It
 * returns an Unbinder that clears the field again.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class OddsDetailsFragment$$ViewBinder<T extends OddsDetailsFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new OddsDetailsFragmentUnbinder<>(target, finder, source);
    }

    protected static class OddsDetailsFragmentUnbinder<T extends OddsDetailsFragment> implements Unbinder {

        protected T target;

        protected OddsDetailsFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The field name string is only used in the message when the id is missing from the
            // layout.
            target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.lines_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Unbinding twice throws here, because the first call sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRecyclerView = null;

            this.target = null;
        }
    }
}
