/*
 * Butter Knife binder for the income header holder: it assigns four TextViews and routes clicks on
 * the withdraw and record views to the holder's startWithdrawActivity and startWithdrawalRecord.
 * The holder keeps the two clicked views so unbind can remove their listeners, then nulls every
 * field and its target.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class IncomeDetailActivity$RecommendHeadViewHolder$$ViewBinder<T extends IncomeDetailActivity.RecommendHeadViewHolder>
    implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new HeadViewHolderBindingsHolder<>(target, finder, source);
    }

    protected static class HeadViewHolderBindingsHolder<T extends IncomeDetailActivity.RecommendHeadViewHolder>
        implements Unbinder {

        protected T target;

        /**
         * Kept only so unbind can detach the click listener from this view.
         */
        private View withdrawMoneyView;

        private View moneyRecordView;

        protected HeadViewHolderBindingsHolder(T target, Finder finder, Object source) {
            this.target = target;

            target.mRecommMoney = finder.findRequiredViewAsType(
                source, R.id.my_recomm_money, "field 'mRecommMoney'", TextView.class);
            View view;
            // One lookup serves both the field and the click listener; the description names both
            // so a lookup failure points at each use.
            view = finder.findRequiredView(source, R.id.withdraw_money, "field 'mWithdrawMoney' and method 'startWithdrawActivity'");
            target.mWithdrawMoney = finder.castView(view, R.id.withdraw_money, "field 'mWithdrawMoney'");
            withdrawMoneyView = view;
            // The debouncing listener drops repeated clicks that arrive too close together, and it
            // captures target, so the listener must be removed on unbind.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startWithdrawActivity();
                }
            });

            target.mHistoryMoney = finder.findRequiredViewAsType(
                source, R.id.history_money, "field 'mHistoryMoney'", TextView.class);
            view = finder.findRequiredView(source, R.id.money_record, "field 'mMoneyRecord' and method 'startWithdrawalRecord'");
            target.mMoneyRecord = finder.castView(view, R.id.money_record, "field 'mMoneyRecord'");
            moneyRecordView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startWithdrawalRecord();
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            // A second unbind throws because target was nulled the first time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mRecommMoney = null;
            target.mWithdrawMoney = null;
            target.mHistoryMoney = null;
            target.mMoneyRecord = null;

            // Detaching the listeners drops their reference to target before the views themselves
            // are released.
            withdrawMoneyView.setOnClickListener(null);
            withdrawMoneyView = null;

            moneyRecordView.setOnClickListener(null);
            moneyRecordView = null;

            this.target = null;
        }
    }
}
