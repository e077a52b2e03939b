/*
 * Wires the eight TextView fields of an IncomeDetailAdapter.IncomeDetailItemHolder to views found
 * in a source and later clears them again. bind creates an IncomeDetailItemHolderUnbinder, whose
 * constructor looks up each view id and stores the view on the holder. Its unbind nulls the same
 * fields and drops the holder reference. Each returned Unbinder can be unbound once; a second call
 * throws.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class IncomeDetailAdapter$IncomeDetailItemHolder$$ViewBinder<T extends IncomeDetailAdapter.IncomeDetailItemHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new IncomeDetailItemHolderUnbinder<>(target, finder, source);
    }

    protected static class IncomeDetailItemHolderUnbinder<T extends IncomeDetailAdapter.IncomeDetailItemHolder>
            implements Unbinder {
        protected T target;

        protected IncomeDetailItemHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Every id is looked up as required, so a source lacking any of these ids, or holding
            // a non-TextView under one, fails right here. The quoted field name is the text used
            // in that failure message.
            target.mPrice = finder.findRequiredViewAsType(source, R.id.price, "field 'mPrice'",
                    TextView.class);
            target.mReimburseLab = finder.findRequiredViewAsType(source, R.id.reimburse_lab, "field 'mReimburseLab'",
                    TextView.class);
            target.mRecommendTime = finder.findRequiredViewAsType(source, R.id.recommend_time,
                    "field 'mRecommendTime'", TextView.class);
            target.mMatchTitle = finder.findRequiredViewAsType(source, R.id.match_title, "field 'mMatchTitle'",
                    TextView.class);
            target.mHomeTeam = finder.findRequiredViewAsType(source, R.id.home_team, "field 'mHomeTeam'",
                    TextView.class);
            target.mGuestTeam = finder.findRequiredViewAsType(source, R.id.guest_team, "field 'mGuestTeam'",
                    TextView.class);
            target.mRecommenSale = finder.findRequiredViewAsType(source, R.id.recommen_sale, "field 'mRecommenSale'",
                    TextView.class);
            target.mBeginTime = finder.findRequiredViewAsType(source, R.id.begin_time, "field 'mBeginTime'",
                    TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The target reference doubles as the bound flag: it is null only after a completed
            // unbind, so a repeated unbind is rejected rather than silently ignored.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");


            target.mPrice = null;
            target.mReimburseLab = null;
            target.mRecommendTime = null;
            target.mMatchTitle = null;
            target.mHomeTeam = null;
            target.mGuestTeam = null;
            target.mRecommenSale = null;
            target.mBeginTime = null;

            // Cleared last, after the fields, so the next unbind call sees the bindings as gone.
            this.target = null;
        }
    }
}
