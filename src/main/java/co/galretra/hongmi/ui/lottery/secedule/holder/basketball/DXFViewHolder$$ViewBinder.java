/*
 * Extends the shared header bindings with the line, home and guest TextViews of DXFViewHolder.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.basketball;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.lottery.secedule.holder.ScheduleViewHolder$$ViewBinder;

public class DXFViewHolder$$ViewBinder<T extends DXFViewHolder> extends ScheduleViewHolder$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // bind returns this subclass unbinder so both levels of fields get set.
        return new DXFUnbinder<>(target, finder, source);
    }

    protected static class DXFUnbinder<T extends DXFViewHolder> extends ScheduleUnbinder<T> {
        /**
         * super runs first, filling the shared fields before these three.
         */
        protected DXFUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            target.mBigSmall = finder.findRequiredViewAsType(source, R.id.rsf_let_big, "field 'mBigSmall'", TextView.class);
            target.mHome = finder.findRequiredViewAsType(source, R.id.home, "field 'mHome'", TextView.class);
            target.mGuest = finder.findRequiredViewAsType(source, R.id.guest, "field 'mGuest'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is kept before super.unbind because that call clears holder. A repeated
            // unbind throws there before these fields are touched.
            T target = holder;

            super.unbind();

            target.mBigSmall = null;
            target.mHome = null;
            target.mGuest = null;
        }
    }
}
