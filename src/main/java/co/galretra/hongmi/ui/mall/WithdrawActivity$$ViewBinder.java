/*
 * ButterKnife binder for WithdrawActivity. It fills six view fields, adds a TextWatcher to the
 * price field and debounced click listeners to submit and all_withdraw. The watcher forwards only
 * afterTextChanged to onTextChange, and the clicks call submit and setAllMoney. ViewBinding keeps
 * each view it attached something to, so unbind can detach the watcher and listeners, null the
 * fields and refuse a second call.
 */
package co.galretra.hongmi.ui.mall;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new ViewBinding<>(target, finder, source);
    }

    protected static class ViewBinding<T extends WithdrawActivity> implements Unbinder {
        protected T target;

        /**
         * The watcher is kept because removeTextChangedListener needs the same TextWatcher
         * instance that was added.
         */
        private View priceView;
        private TextWatcher priceWatcher;

        private View submitButton;

        private View allWithdrawButton;

        protected ViewBinding(final T target, Finder finder, Object source) {
            this.target = target;
            View view;

            target.mBankIcon = finder.findRequiredViewAsType(source, R.id.bank_icon, "field 'mBankIcon'", GlideImageView.class);
            target.mBankName = finder.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", TextView.class);
            target.mUserBankInfo = finder.findRequiredViewAsType(source, R.id.user_bank_info, "field 'mUserBankInfo'", TextView.class);
            // One view serves both a field and a listener here. findRequiredView finds it once,
            // and castView converts it to the field's type, throwing a descriptive exception if it
            // does not match.
            view = finder.findRequiredView(source, R.id.price, "field 'mPriceView' and method 'onTextChange'");
            target.mPriceView = finder.castView(view, R.id.price, "field 'mPriceView'");
            priceView = view;
            // The two empty callbacks exist only because TextWatcher requires them. Only
            // afterTextChanged matches the AFTER_TEXT_CHANGED callback declared on onTextChange.
            priceWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    target.onTextChange(s);
                }
            };
            ((TextView) view).addTextChangedListener(priceWatcher);
            // A required view; binding fails if amount_available is missing or is not a TextView.
            target.mAmountAvailable = finder.findRequiredViewAsType(source, R.id.amount_available, "field 'mAmountAvailable'", TextView.class);
            view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submit'");
            target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
            submitButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.submit();
                }
            });
            // all_withdraw has a click handler but no field in the activity, so only this binding
            // keeps a reference to the view.
            view = finder.findRequiredView(source, R.id.all_withdraw, "method 'setAllMoney'");
            allWithdrawButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.setAllMoney();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Fields are nulled first, then the watcher and click listeners are detached, and the
            // stored views are dropped last.
            target.mBankIcon = null;
            target.mBankName = null;
            target.mUserBankInfo = null;
            target.mPriceView = null;
            target.mAmountAvailable = null;
            target.mSubmit = null;

            ((TextView) priceView).removeTextChangedListener(priceWatcher);
            // The watcher was removed just above, so later edits no longer reach onTextChange.
            priceWatcher = null;
            priceView = null;

            // Detaching before dropping the references stops the buttons from calling submit or
            // setAllMoney after unbinding.
            submitButton.setOnClickListener(null);
            submitButton = null;

            allWithdrawButton.setOnClickListener(null);
            allWithdrawButton = null;

            this.target = null;
        }
    }
}
