/*
 * Looks up mBigSmall, mHome and mGuest for a DXQViewHolder after the base schedule binder has done
 * its own lookups, and nulls them on unbind once the base unbind has run.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.football;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.lottery.secedule.holder.ScheduleViewHolder$$ViewBinder;

public class DXQViewHolder$$ViewBinder<T extends DXQViewHolder> extends ScheduleViewHolder$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new DXQViewUnbinder<>(target, finder, source);
    }

    @SuppressWarnings("unchecked")
    protected static class DXQViewUnbinder<T extends DXQViewHolder> extends ScheduleUnbinder<T> {

        protected DXQViewUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            // Each lookup fails with the quoted field name in its message when the id is absent or
            // the view found is not a TextView.
            target.mBigSmall = finder.findRequiredViewAsType(source, R.id.rsf_let_big , "field 'mBigSmall'", TextView.class);
            target.mHome = finder.findRequiredViewAsType(source, R.id.home, "field 'mHome'", TextView.class);
            target.mGuest = finder.findRequiredViewAsType(source, R.id.guest, "field 'mGuest'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is copied to a local first, so the fields below can still be cleared
            // through it after super.unbind().
            T target = this.holder;
            super.unbind();
            target.mBigSmall = null;
            target.mHome = null;
            target.mGuest = null;

        }
    }
}
