/*
 * ButterKnife binding for CommodityFragment. bind creates a Holder, whose constructor finds each
 * view in source and writes it into the matching field of the target. It also attaches a text
 * watcher to the manual input that calls onTextChange, and a debounced click listener on the buy
 * view that calls buyNow. unbind reverses all of this, so the Holder returned by bind has to be
 * kept and unbound exactly once when the fragment's views go away.
 */
package co.galretra.hongmi.ui.mall;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class CommodityFragment$$ViewBinder<T extends CommodityFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new Holder<T>(target,finder,source);
    }

    protected static class Holder<T extends CommodityFragment> implements Unbinder {
        protected T target;

        /**
         * The raw input and buy views are kept here because unbind needs them to detach the
         * listeners after the target's fields are nulled.
         */
        private View manualInputView;
        private TextWatcher textWatcher;
        private View buyView;

        protected Holder(final T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType throws if the id is missing from the layout or the view has
            // another type; the string names the field in that error.
            target.mIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
            target.mCommodityLabel = finder.findRequiredViewAsType(source, R.id.commodity_label, "field 'mCommodityLabel'", TextView.class);
            target.mIngotCommodityRecyclerView = finder.findRequiredViewAsType(source, R.id.ingot_commodity, "field 'mIngotCommodityRecyclerView'", RecyclerView.class);
            target.mChannelRecyclerView = finder.findRequiredViewAsType(source, R.id.channel_list, "field 'mChannelRecyclerView'", RecyclerView.class);
            // Lookup and cast are done in two steps because the same view also receives the text
            // watcher below.
            View manualInputRef = finder.findRequiredView(source, R.id.manual_input, "field 'mManualInput' and method 'onTextChange'");
            target.mManualInput = finder.castView(manualInputRef, R.id.manual_input, "field 'mManualInput'");
            manualInputView = manualInputRef;
            textWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires on every change, including setText calls the fragment makes itself.
                    target.onTextChange();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    /* do nothing */
                }

                @Override
                public void afterTextChanged(Editable s) {
                    /* do nothing */
                }
            };
            ((TextView) manualInputRef).addTextChangedListener(textWatcher);
            target.mMultiple = finder.findRequiredViewAsType(source, R.id.multiple, "field 'mMultiple'", TextView.class);
            target.mRechargeLabel = finder.findRequiredViewAsType(source, R.id.recharge_label, "field 'mRechargeLabel'", TextView.class);
            View buyRef = finder.findRequiredView(source, R.id.buy, "field 'mSubmitView' and method 'buyNow'");
            target.mSubmitView = finder.castView(buyRef, R.id.buy, "field 'mSubmitView'");
            buyView = buyRef;
            // DebouncingOnClickListener ignores further clicks until it re-enables itself on the
            // main thread.
            buyRef.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.buyNow();
                }
            });
            target.mLink = finder.findRequiredViewAsType(source, R.id.link, "field 'mLink'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws IllegalStateException, because the first unbind nulls target
            // at its end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mIcon = null;
            target.mCommodityLabel = null;
            target.mIngotCommodityRecyclerView = null;
            target.mChannelRecyclerView = null;
            target.mManualInput = null;
            target.mMultiple = null;
            target.mRechargeLabel = null;
            target.mSubmitView = null;
            target.mLink = null;

            ((TextView) manualInputView).removeTextChangedListener(textWatcher);
            textWatcher = null;
            manualInputView = null;
            buyView.setOnClickListener(null);
            buyView = null;

            this.target = null;
        }
    }
}
