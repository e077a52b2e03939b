/*
 * ButterKnife binder that looks up the required channel_list RecyclerView and stores it in
 * RechargeFragment.mChannelRecyclerView; the Unbinder it returns clears that field. A layout
 * without that id fails at bind time. Unbinding a second time throws, because the target reference
 * is nulled at the end of unbind.
 */
package co.galretra.hongmi.ui.ingots;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RechargeFragment$$ViewBinder<T extends RechargeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RechargeFragmentBinding<>(target, finder, source);
    }

    protected static class RechargeFragmentBinding<T extends RechargeFragment>
            implements Unbinder {
        protected T target;

        protected RechargeFragmentBinding(T target, Finder finder, Object source) {
            this.target = target;

            target.mChannelRecyclerView = finder.findRequiredViewAsType(
                    source, R.id.channel_list, "field 'mChannelRecyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mChannelRecyclerView = null;

            this.target = null;
        }
    }
}
