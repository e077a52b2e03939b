/*
 * Binder for WithdrawalRecordItemHolder in the Butter Knife style. bind creates an unbinder whose
 * constructor looks up three TextViews in source and writes them into the holder's fields. unbind
 * later nulls those fields and then its own target reference.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class WithdrawalRecordAdapter$WithdrawalRecordItemHolder$$ViewBinder<T extends WithdrawalRecordAdapter.WithdrawalRecordItemHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new ItemHolderUnbinder<>(target, finder, source);
    }

    protected static class ItemHolderUnbinder<T extends WithdrawalRecordAdapter.WithdrawalRecordItemHolder> implements Unbinder {
        protected T target;

        protected ItemHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Every field uses findRequiredViewAsType, so a layout missing any of these ids fails
            // at bind time instead of leaving a null field.
            target.mWrTime = finder.findRequiredViewAsType(source, R.id.wr_time, "field 'mWrTime'", TextView.class);
            target.mWrState = finder.findRequiredViewAsType(source, R.id.wr_state, "field 'mWrState'", TextView.class);
            target.mWrMoney = finder.findRequiredViewAsType(source, R.id.wr_money, "field 'mWrMoney'", TextView.class);
        }

        @Override
        public void unbind() {
            T holder = this.target;
            // A second unbind finds target already null and throws, so each unbinder can be
            // cleared only once.
            if (holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            holder.mWrTime = null;
            holder.mWrState = null;
            holder.mWrMoney = null;
            this.target = null;
        }
    }
}
