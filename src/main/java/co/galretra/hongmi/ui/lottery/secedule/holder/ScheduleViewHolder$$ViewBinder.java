/*
 * Attaches and detaches the three shared header TextViews of a ScheduleViewHolder through
 * ButterKnife. bind creates an unbinder that fills the fields right away and clears them again on
 * unbind.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class ScheduleViewHolder$$ViewBinder<T extends ScheduleViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ScheduleUnbinder<>(target, finder, source);
    }

    public static class ScheduleUnbinder<T extends ScheduleViewHolder> implements Unbinder {
        protected T holder;

        /**
         * findRequiredViewAsType fails on a missing or wrongly typed view and uses the quoted
         * field name in its message.
         */
        protected ScheduleUnbinder(T target, Finder finder, Object source) {
            holder = target;

            target.mLeague = finder.findRequiredViewAsType(source, R.id.league, "field 'mLeague'", TextView.class);
            target.mRoundNo = finder.findRequiredViewAsType(source, R.id.round_no, "field 'mRoundNo'", TextView.class);
            target.mEndDate = finder.findRequiredViewAsType(source, R.id.end_date, "field 'mEndDate'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = holder;
            // A second unbind finds holder already null and throws here, because the last step
            // below clears it.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mLeague = null;
            target.mRoundNo = null;
            target.mEndDate = null;

            holder = null;
        }
    }
}
