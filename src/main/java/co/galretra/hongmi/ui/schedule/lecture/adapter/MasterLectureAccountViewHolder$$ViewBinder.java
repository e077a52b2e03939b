/*
 * ButterKnife binder for the lecture row view holder: bind creates an unbinder that looks up ten
 * required TextViews in the item layout and stores each on the holder, and unbind later nulls all
 * of them. The holder's constructor reads mPriceLabel, so these bindings must be in place before
 * it runs.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class MasterLectureAccountViewHolder$$ViewBinder<T extends MasterLectureAccountViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AccountViewHolderUnbinder<>(target, finder, source);
    }

    protected static class AccountViewHolderUnbinder<T extends MasterLectureAccountViewHolder> implements Unbinder {

        protected T target;

        /**
         * Each lookup throws if its id is missing from the layout or is not a TextView, so a
         * layout lacking any of the ten views fails at bind time rather than during display.
         */
        protected AccountViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mDate = finder.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
            target.mMatchName = finder.findRequiredViewAsType(source, R.id.match_name, "field 'mMatchName'", TextView.class);
            target.mHome = finder.findRequiredViewAsType(source, R.id.home, "field 'mHome'", TextView.class);
            target.mGuest = finder.findRequiredViewAsType(source, R.id.guest, "field 'mGuest'", TextView.class);
            target.mCreateTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
            target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
            // The price label field is bound to R.id.label, not to an id named after the field.
            target.mPriceLabel = finder.findRequiredViewAsType(source, R.id.label, "field 'mPriceLabel'", TextView.class);
            target.mUnit = finder.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", TextView.class);
            target.mMatchTime = finder.findRequiredViewAsType(source, R.id.match_time, "field 'mMatchTime'", TextView.class);
            target.mSource = finder.findRequiredViewAsType(source, R.id.source, "field 'mSource'", TextView.class);
        }

        /**
         * Clears the same ten fields that the constructor set, then drops target; a second call
         * finds target null and throws.
         */
        @Override
        public void unbind() {
            T target = this.target;

            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mDate = null;
            target.mMatchName = null;
            target.mHome = null;
            target.mGuest = null;
            target.mCreateTime = null;
            target.mPrice = null;
            target.mPriceLabel = null;
            target.mUnit = null;
            target.mMatchTime = null;
            target.mSource = null;

            this.target = null;
        }
    }
}
