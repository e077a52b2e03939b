/*
 * Binds the HHViewHolder row's let-point, home and guest TextViews after the base schedule fields,
 * and nulls them on unbind. Butterknife's required lookup fails if the layout lacks concede_tip,
 * home or guest, and the quoted field name appears in that error.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.football;

import android.widget.TextView;

import butterknife.Unbinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.lottery.secedule.holder.ScheduleViewHolder$$ViewBinder;

import butterknife.internal.Finder;

public class HHViewHolder$$ViewBinder<T extends HHViewHolder> extends ScheduleViewHolder$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new HhBinding<>(target, finder, source);
    }

    protected static class HhBinding<T extends HHViewHolder> extends ScheduleUnbinder<T> {
        protected HhBinding(T target, Finder finder, Object source) {
            super(target, finder, source);
            target.mLetPoint = finder.findRequiredViewAsType(source, R.id.concede_tip, "field 'mLetPoint'", TextView.class);
            target.mHome = finder.findRequiredViewAsType(source, R.id.home, "field 'mHome'", TextView.class);
            target.mGuest = finder.findRequiredViewAsType(source, R.id.guest, "field 'mGuest'", TextView.class);
        }

        @Override
        public void unbind() {
            // The holder is copied before the base unbinder runs, so the three fields can still be
            // cleared afterwards.
            T target = holder;
            super.unbind();
            target.mLetPoint = null;
            target.mHome = null;
            target.mGuest = null;
        }
    }
}
