/*
 * Looks up the YPViewHolder row's mBigSmall label and its home and guest names after the base
 * schedule binding, and nulls all three on unbind. A missing rsf_let_big, home or guest id fails
 * the required lookup.
 */
package co.galretra.hongmi.ui.lottery.secedule.holder.football;

import android.widget.TextView;

import butterknife.Unbinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.lottery.secedule.holder.ScheduleViewHolder$$ViewBinder;

import butterknife.internal.Finder;

public class YPViewHolder$$ViewBinder<T extends YPViewHolder> extends ScheduleViewHolder$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new YpBinding<>(target, finder, source);
    }

    protected static class YpBinding<T extends YPViewHolder> extends ScheduleUnbinder<T> {
        protected YpBinding(T target, Finder finder, Object source) {
            super(target, finder, source);
            target.mBigSmall = finder.findRequiredViewAsType(source, R.id.rsf_let_big, "field 'mBigSmall'", TextView.class);
            target.mHome = finder.findRequiredViewAsType(source, R.id.home, "field 'mHome'", TextView.class);
            target.mGuest = finder.findRequiredViewAsType(source, R.id.guest, "field 'mGuest'", TextView.class);
        }

        @Override
        public void unbind() {
            // The holder is copied before the base unbinder runs, and the three fields are cleared
            // after it.
            T target = holder;
            super.unbind();
            target.mBigSmall = null;
            target.mHome = null;
            target.mGuest = null;
        }
    }
}
