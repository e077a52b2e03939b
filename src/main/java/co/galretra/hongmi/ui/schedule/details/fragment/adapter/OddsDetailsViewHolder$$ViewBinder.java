/*
 * Connects the seven TextView fields of OddsDetailsViewHolder to views found in a source by
 * resource id: a company name, three opening odds and three current odds. bind only creates a
 * Binding, whose constructor does every lookup at once and keeps the target. unbind nulls each
 * field and then the target, which makes a second unbind call throw.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class OddsDetailsViewHolder$$ViewBinder<T extends OddsDetailsViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new OddsDetailsViewHolder$$ViewBinder.Binding<>(target, finder, source);
    }


    protected static class Binding<T extends OddsDetailsViewHolder> implements Unbinder {
        protected T target;

        /**
         * The company field is looked up first, then the three opening cells and then the three
         * current cells. A failed lookup leaves the remaining fields unset.
         */
        protected Binding(T target, Finder finder, Object source) {
            this.target = target;

            target.mLinesDetailsCompany = finder.findRequiredViewAsType(source, R.id.lines_details_company, "field 'mLinesDetailsCompany'", TextView.class);
            target.mOriginShengTv = finder.findRequiredViewAsType(source, R.id.origin_sheng_tv, "field 'mOriginShengTv'", TextView.class);
            target.mOriginPingTv = finder.findRequiredViewAsType(source, R.id.origin_ping_tv, "field 'mOriginPingTv'", TextView.class);
            target.mOriginFuTv = finder.findRequiredViewAsType(source, R.id.origin_fu_tv, "field 'mOriginFuTv'", TextView.class);
            target.mCurrentShengTv = finder.findRequiredViewAsType(source, R.id.current_sheng_tv, "field 'mCurrentShengTv'", TextView.class);
            target.mCurrentPingTv = finder.findRequiredViewAsType(source, R.id.current_ping_tv, "field 'mCurrentPingTv'", TextView.class);
            target.mCurrentFuTv = finder.findRequiredViewAsType(source, R.id.current_fu_tv, "field 'mCurrentFuTv'", TextView.class);
        }

        @Override
        public void unbind() {
            // Unbinding twice is reported as an error, since the first call leaves target null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mLinesDetailsCompany = null;
            target.mOriginShengTv = null;
            target.mOriginPingTv = null;
            target.mOriginFuTv = null;
            target.mCurrentShengTv = null;
            target.mCurrentPingTv = null;
            target.mCurrentFuTv = null;

            target = null;
        }
    }
}
