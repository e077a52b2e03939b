/*
 * Binds a MixedRecommendViewHolder to its inflated row. bind creates a Binding that looks up each
 * view by id, casts it and stores it in the holder's fields, and wires six selection buttons to
 * the holder's single onClick. The Binding also keeps its own references to those six buttons, so
 * unbind can still detach their listeners after it has cleared the holder's fields. bind has to
 * run before the holder reads any view field, and each Binding can be unbound only once.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

/**
 * Holds no state of its own, so each bind call returns a fresh Binding and one instance can serve
 * any number of holders.
 */
public class MixedRecommendViewHolder$$ViewBinder<T extends co.galretra.hongmi.ui.recommend.adapter.MixedRecommendViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // source is the object searched for views; the holder's createView passes the inflated row
        // view through ButterKnife.bind.
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends co.galretra.hongmi.ui.recommend.adapter.MixedRecommendViewHolder> implements Unbinder {
        /**
         * Non-null from construction until unbind, which treats null here as the marker that it
         * has already run.
         */
        protected T target;

        /**
         * Only the buttons that get click listeners are kept here, because unbind needs them after
         * the holder's own fields have been nulled.
         */
        private View predictionSView;
        private View predictionPView;
        private View predictionFView;
        private View predictionRSView;
        private View predictionRPView;
        private View predictionRFView;

        protected Binding(final T target, Finder finder, Object source) {
            this.target = target;

            // Every lookup is required, so a layout missing any of these ids makes the constructor
            // throw, leaving the holder bound only up to the failing field.
            target.mHostName = finder.findRequiredViewAsType(source, R.id.item_mixed_post_host_name, "field 'mHostName'", TextView.class);
            target.mGuestName = finder.findRequiredViewAsType(source, R.id.item_mixed_post_guest_name, "field 'mGuestName'", TextView.class);
            target.mPostNum = finder.findRequiredViewAsType(source, R.id.item_mixed_post_number, "field 'mPostNum'", TextView.class);
            target.mPostName = finder.findRequiredViewAsType(source, R.id.item_mixed_post_name, "field 'mPostName'", TextView.class);
            target.mPostEndingTime = finder.findRequiredViewAsType(source, R.id.item_mixed_post_ending_time, "field 'mPostEndingTime'", TextView.class);
            target.mPostRQAmount = finder.findRequiredViewAsType(source, R.id.item_mixed_post_rq_amount, "field 'mPostRQAmount'", TextView.class);
            target.mPredictionSPFContainer = finder.findRequiredViewAsType(source, R.id.mixed_prediction_spf_home, "field 'mPredictionSPFContainer'", LinearLayout.class);
            // Fetched as a plain View first because the same instance is used three ways: cast
            // into the holder field, kept for unbind, and given a listener. The description names
            // both the field and the method so the error for a missing id points at both.
            View view = finder.findRequiredView(source, R.id.mixed_prediction_sheng_home, "field 'mPredictionS' and method 'onClick'");
            target.mPredictionS = finder.castView(view, R.id.mixed_prediction_sheng_home, "field 'mPredictionS'");
            predictionSView = view;
            // DebouncingOnClickListener drops a click that arrives in quick succession after
            // another debounced click, so a double tap does not toggle the button twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // All six buttons reach the same onClick, which tells them apart by view id.
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.mixed_prediction_ping_home, "field 'mPredictionP' and method 'onClick'");
            target.mPredictionP = finder.castView(view, R.id.mixed_prediction_ping_home, "field 'mPredictionP'");
            predictionPView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.mixed_prediction_fu_home, "field 'mPredictionF' and method 'onClick'");
            target.mPredictionF = finder.castView(view, R.id.mixed_prediction_fu_home, "field 'mPredictionF'");
            predictionFView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            // The second container and its three r-prefixed buttons follow the same find, cast,
            // keep and listen pattern as the first group.
            target.mPredictionRQSPFContainer = finder.findRequiredViewAsType(source, R.id.mixed_prediction_rqspf_home, "field 'mPredictionRQSPFContainer'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.mixed_prediction_rsheng_home, "field 'mPredictionRS' and method 'onClick'");
            target.mPredictionRS = finder.castView(view, R.id.mixed_prediction_rsheng_home, "field 'mPredictionRS'");
            predictionRSView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.mixed_prediction_rping_home, "field 'mPredictionRP' and method 'onClick'");
            target.mPredictionRP = finder.castView(view, R.id.mixed_prediction_rping_home, "field 'mPredictionRP'");
            predictionRPView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.mixed_prediction_rfu_home, "field 'mPredictionRF' and method 'onClick'");
            target.mPredictionRF = finder.castView(view, R.id.mixed_prediction_rfu_home, "field 'mPredictionRF'");
            predictionRFView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            target.mNoSaleSPF = finder.findRequiredViewAsType(source, R.id.no_sale_spf, "field 'mNoSaleSPF'", TextView.class);
            target.mNoSaleRQSPF = finder.findRequiredViewAsType(source, R.id.no_sale_rqspf, "field 'mNoSaleRQSPF'", TextView.class);
            // Order matters: the holder indexes these arrays as 0, 1 and 2 for the codes v3, v1
            // and v0, so reordering the ids would put the marker over the wrong button.
            target.mPredictionMain = Utils.arrayOf(
                    (TextView) finder.findRequiredView(source, R.id.mixed_prediction_sheng_main, "field 'mPredictionMain'"),
                    (TextView) finder.findRequiredView(source, R.id.mixed_prediction_ping_main, "field 'mPredictionMain'"),
                    (TextView) finder.findRequiredView(source, R.id.mixed_prediction_fu_main, "field 'mPredictionMain'")
            );
            target.mPredictionRMain = Utils.arrayOf(
                    (TextView) finder.findRequiredView(source, R.id.mixed_prediction_rsheng_main, "field 'mPredictionRMain'"),
                    (TextView) finder.findRequiredView(source, R.id.mixed_prediction_rping_main, "field 'mPredictionRMain'"),
                    (TextView) finder.findRequiredView(source, R.id.mixed_prediction_rfu_main, "field 'mPredictionRMain'")
            );
        }

        /**
         * A second call on the same Binding throws, because target is already null.
         */
        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            // After this the holder's view fields are null, so calling bindMatch on it again would
            // fail with a NullPointerException.
            target.mHostName = null;
            target.mGuestName = null;
            target.mPostNum = null;
            target.mPostName = null;
            target.mPostEndingTime = null;
            target.mPostRQAmount = null;
            target.mPredictionSPFContainer = null;
            target.mPredictionS = null;
            target.mPredictionP = null;
            target.mPredictionF = null;
            target.mPredictionRQSPFContainer = null;
            target.mPredictionRS = null;
            target.mPredictionRP = null;
            target.mPredictionRF = null;
            target.mNoSaleSPF = null;
            target.mNoSaleRQSPF = null;
            target.mPredictionMain = null;
            target.mPredictionRMain = null;

            // Each listener is removed before its reference is dropped, so the views can no longer
            // call back into the target.
            predictionSView.setOnClickListener(null);
            predictionSView = null;
            predictionPView.setOnClickListener(null);
            predictionPView = null;
            predictionFView.setOnClickListener(null);
            predictionFView = null;
            predictionRSView.setOnClickListener(null);
            predictionRSView = null;
            predictionRPView.setOnClickListener(null);
            predictionRPView = null;
            predictionRFView.setOnClickListener(null);
            predictionRFView = null;

            // Set last; the null check at the top of unbind relies on it.
            this.target = null;
        }
    }
}
