/*
 * Looks up the three extra HHGGViewHolder views after the base schedule binder has done its own
 * lookups, and clears them again on unbind once the base unbind has run.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.basketball;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.lottery.secedule.holder.ScheduleViewHolder$$ViewBinder;

public class HHGGViewHolder$$ViewBinder<T extends HHGGViewHolder> extends ScheduleViewHolder$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new HHGGViewUnbinder<>(target, finder, source);
    }

    @SuppressWarnings("unchecked")
    protected static class HHGGViewUnbinder<T extends HHGGViewHolder> extends ScheduleUnbinder<T> {

        protected HHGGViewUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            // Butterknife's findRequiredViewAsType fails with the quoted field name in its message
            // when the id is absent or the view found is not a TextView.
            target.mLetBall = finder.findRequiredViewAsType(source, R.id.rsf_let_ball, "field 'mLetBall'", TextView.class);
            target.mHome = finder.findRequiredViewAsType(source, R.id.home, "field 'mHome'", TextView.class);
            target.mGuest = finder.findRequiredViewAsType(source, R.id.guest, "field 'mGuest'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is held in a local before super.unbind() runs, so these three fields can
            // still be nulled through it afterwards.
            T target = this.holder;
            super.unbind();
            target.mLetBall = null;
            target.mHome = null;
            target.mGuest = null;

        }
    }
}
