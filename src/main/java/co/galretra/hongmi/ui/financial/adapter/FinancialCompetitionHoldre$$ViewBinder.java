/*
 * Attaches each view field of a FinancialCompetitionHoldre to the view with the matching id under
 * a source, and later clears them again. bind returns a Binding whose constructor does all
 * twenty-five lookups through the Finder, typing each view to its field. Its unbind nulls those
 * same fields and drops the target. unbind is meant to follow bind once per Binding, because a
 * second call throws.
 */
package co.galretra.hongmi.ui.financial.adapter;

import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

/**
 * The type bound lets the same binder serve the holder class and any subclass of it.
 */
public class FinancialCompetitionHoldre$$ViewBinder<T extends FinancialCompetitionHoldre> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Every lookup runs inside the Binding constructor, so the holder's fields are all
        // assigned before bind returns.
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends FinancialCompetitionHoldre> implements Unbinder {
        /**
         * Held so that unbind can reach the fields. It becomes null once cleared, which is how a
         * repeated unbind is detected.
         */
        protected T target;

        protected Binding(T target, Finder finder, Object source) {
            this.target = target;
            // The quoted string names the field for the Finder's lookup. Each id and type here has
            // to agree with the @BindView annotation on the holder's field.
            target.mTimeSchedule = finder.findRequiredViewAsType(source, R.id.time_schedule, "field 'mTimeSchedule'", TextView.class);
            target.mRecommendNum = finder.findRequiredViewAsType(source, R.id.recommend_num, "field 'mRecommendNum'", TextView.class);
            target.mCommmendNum = finder.findRequiredViewAsType(source, R.id.commmend_num, "field 'mCommmendNum'", TextView.class);
            target.mCollect = finder.findRequiredViewAsType(source, R.id.collect, "field 'mCollect'", CheckedTextView.class);
            target.mHostName = finder.findRequiredViewAsType(source, R.id.host_name, "field 'mHostName'", TextView.class);
            target.mGuestName = finder.findRequiredViewAsType(source, R.id.guest_name, "field 'mGuestName'", TextView.class);
            target.mOsq = finder.findRequiredViewAsType(source, R.id.o_sq, "field 'mOsq'", TextView.class);
            target.mOpq = finder.findRequiredViewAsType(source, R.id.o_pq, "field 'mOpq'", TextView.class);
            target.mOfq = finder.findRequiredViewAsType(source, R.id.o_fq, "field 'mOfq'", TextView.class);
            target.mYsq = finder.findRequiredViewAsType(source, R.id.y_sq, "field 'mYsq'", TextView.class);
            target.mYpq = finder.findRequiredViewAsType(source, R.id.y_pq, "field 'mYpq'", TextView.class);
            target.mYfq = finder.findRequiredViewAsType(source, R.id.y_fq, "field 'mYfq'", TextView.class);
            // The odds rows are TextViews, while this container is typed LinearLayout so the
            // holder can show or hide the lower odds block as a whole.
            target.mJingRangLayout = finder.findRequiredViewAsType(source, R.id.jing_rang_layout, "field 'mJingRangLayout'", LinearLayout.class);
            target.mJsq = finder.findRequiredViewAsType(source, R.id.j_sq, "field 'mJsq'", TextView.class);
            target.mJpq = finder.findRequiredViewAsType(source, R.id.j_pq, "field 'mJpq'", TextView.class);
            target.mJfq = finder.findRequiredViewAsType(source, R.id.j_fq, "field 'mJfq'", TextView.class);
            target.mRrq = finder.findRequiredViewAsType(source, R.id.r_rq, "field 'mRrq'", TextView.class);
            target.mRsq = finder.findRequiredViewAsType(source, R.id.r_sq, "field 'mRsq'", TextView.class);
            target.mRpq = finder.findRequiredViewAsType(source, R.id.r_pq, "field 'mRpq'", TextView.class);
            target.mRfq = finder.findRequiredViewAsType(source, R.id.r_fq, "field 'mRfq'", TextView.class);
            target.mVs = finder.findRequiredViewAsType(source, R.id.vs, "field 'mVs'", TextView.class);
            // mLine is a plain View in the holder, so it is fetched without a type cast.
            target.mLine = finder.findRequiredView(source, R.id.line_allfoot, "field 'mLine'");
            target.mScheduleStatus = finder.findRequiredViewAsType(source, R.id.schedule_status, "field 'mScheduleStatus'", TextView.class);
            target.mHalfScore = finder.findRequiredViewAsType(source, R.id.half_score, "field 'mHalfScore'", TextView.class);
            target.mCollectLayout = finder.findRequiredViewAsType(source, R.id.collect_layout, "field 'mCollectLayout'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            // A local copy lets the fields be cleared after the null check without reading
            // this.target again.
            T target = this.target;
            // A second unbind on the same Binding lands here and throws instead of silently doing
            // nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Nulling each field stops the holder from keeping references to the views after
            // unbinding.
            target.mTimeSchedule = null;
            target.mRecommendNum = null;
            target.mCommmendNum = null;
            target.mCollect = null;
            target.mHostName = null;
            target.mGuestName = null;
            target.mOsq = null;
            target.mOpq = null;
            target.mOfq = null;
            target.mYsq = null;
            target.mYpq = null;
            target.mYfq = null;
            target.mJingRangLayout = null;
            target.mJsq = null;
            target.mJpq = null;
            target.mJfq = null;
            target.mRrq = null;
            target.mRsq = null;
            target.mRpq = null;
            target.mRfq = null;
            target.mVs = null;
            target.mLine = null;
            target.mScheduleStatus = null;
            target.mHalfScore = null;
            target.mCollectLayout = null;
            // Marks this Binding as cleared, so any later unbind call hits the exception above.
            this.target = null;
        }
    }
}
