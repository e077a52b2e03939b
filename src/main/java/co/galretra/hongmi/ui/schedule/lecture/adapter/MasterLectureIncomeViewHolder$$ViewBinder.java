/*
 * Butter Knife binder for MasterLectureIncomeViewHolder. bind creates a Binder that looks up seven
 * views by id and assigns them to the holder's fields. unbind nulls all seven. Each Binder can be
 * unbound once.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import co.galretra.hongmi.R;

public class MasterLectureIncomeViewHolder$$ViewBinder<T extends MasterLectureIncomeViewHolder> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new Binder<>(target, finder, source);
    }

    protected static class Binder<T extends MasterLectureIncomeViewHolder> implements Unbinder {
        protected T target;

        /**
         * Lookups fail through findRequiredViewAsType if the income layout lacks any of these ids
         * or a view has another type. The quoted field name goes into that error.
         */
        protected Binder(T target, butterknife.internal.Finder finder, Object source) {
            this.target = target;

            target.mDate = finder.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
            target.mMatchName = finder.findRequiredViewAsType(source, R.id.match_name, "field 'mMatchName'", TextView.class);
            target.mHome = finder.findRequiredViewAsType(source, R.id.home, "field 'mHome'", TextView.class);
            target.mGuest = finder.findRequiredViewAsType(source, R.id.guest, "field 'mGuest'", TextView.class);
            target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
            target.mSales = finder.findRequiredViewAsType(source, R.id.sale, "field 'mSales'", TextView.class);
            target.mCreateTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind on the same Binder throws, because the target is already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mDate = null;
            target.mMatchName = null;
            target.mHome = null;
            target.mGuest = null;
            target.mPrice = null;
            target.mSales = null;
            target.mCreateTime = null;

            // Clearing the target is what makes the check above detect a repeat call.
            this.target = null;
        }
    }
}
