/*
 * ButterKnife binder for IngotDetailsActivity. bind creates a binding object that fills the
 * activity's view fields from the layout and wires the recharge click, and the returned Unbinder
 * later clears them again. Each lookup is required, so a layout without one of the ids fails at
 * bind time with the given field description.
 */
package co.galretra.hongmi.ui.ingots;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class IngotDetailsActivity$$ViewBinder<T extends IngotDetailsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new IngotDetailsBinding<>(target, finder, source);
    }

    protected static class IngotDetailsBinding<T extends IngotDetailsActivity>
            implements Unbinder {
        protected T target;
        private View rechargeView;

        protected IngotDetailsBinding(final T target, Finder finder, Object source) {
            this.target = target;

            target.mEmptyView = finder.findRequiredViewAsType(source, R.id.no_data_linear,
                    "field 'mEmptyView'", LinearLayout.class);
            target.mEmptyContent = finder.findRequiredViewAsType(source, R.id.empty_content,
                    "field 'mEmptyContent'", TextView.class);
            // One lookup serves both the mRecharge field and the click handler. The view is kept
            // in rechargeView so unbind can detach the listener later.
            View view = finder.findRequiredView(source, R.id.recharge,
                    "field 'mRecharge' and method 'recharge'");
            target.mRecharge = finder.castView(view, R.id.recharge, "field 'mRecharge'");
            rechargeView = view;
            // The debouncing listener routes clicks on the recharge view to the activity's
            // recharge method.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.recharge(view);
                }
            });
        }

        @Override
        public void unbind() {
            // A null target means unbind has already run, so a second call throws instead of
            // clearing again.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mEmptyView = null;
            target.mEmptyContent = null;
            target.mRecharge = null;

            // The anonymous listener captures the activity, so it is removed before the view
            // reference is dropped.
            rechargeView.setOnClickListener(null);
            rechargeView = null;

            this.target = null;
        }
    }
}
