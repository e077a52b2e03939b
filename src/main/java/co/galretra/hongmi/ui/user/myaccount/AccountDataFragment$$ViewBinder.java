/*
 * Binds the twenty-one views of AccountDataFragment. The unbinder's constructor looks up each id
 * in source and stores the typed view in the fragment's matching field. unbind sets all of those
 * fields back to null before dropping its target reference. No listeners are installed, so
 * unbinding only clears fields.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.github.mikephil.charting.charts.RadarChart;

public class AccountDataFragment$$ViewBinder<T extends AccountDataFragment> implements ViewBinder<T> {

    /**
     * Each call builds a fresh unbinder, so views are resolved again on every bind. The returned
     * Unbinder is the only handle for clearing them.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new AccountDataFragmentUnbinder<>(target, finder, source);
    }

    protected static class AccountDataFragmentUnbinder<T extends AccountDataFragment> implements Unbinder {
        protected T target;

        /**
         * Every lookup uses findRequiredViewAsType, which fails with the quoted field description
         * when the id is absent or the view is of another class. The layout must therefore contain
         * all twenty-one ids with these widget types.
         */
        protected AccountDataFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mWeekRate = finder.findRequiredViewAsType(source, R.id.user_data_week_rate, "field 'mWeekRate'", TextView.class);
            // The seven circle_type views become mCircleType1 to mCircleType7.
            // AccountDataFragment.initViews lists them in that order, so these ids decide which
            // circle shows which recent result.
            target.mCircleType1 = finder.findRequiredViewAsType(source, R.id.circle_type1, "field 'mCircleType1'", ImageView.class);
            target.mCircleType2 = finder.findRequiredViewAsType(source, R.id.circle_type2, "field 'mCircleType2'", ImageView.class);
            target.mCircleType3 = finder.findRequiredViewAsType(source, R.id.circle_type3, "field 'mCircleType3'", ImageView.class);
            target.mCircleType4 = finder.findRequiredViewAsType(source, R.id.circle_type4, "field 'mCircleType4'", ImageView.class);
            target.mCircleType5 = finder.findRequiredViewAsType(source, R.id.circle_type5, "field 'mCircleType5'", ImageView.class);
            target.mCircleType6 = finder.findRequiredViewAsType(source, R.id.circle_type6, "field 'mCircleType6'", ImageView.class);
            target.mCircleType7 = finder.findRequiredViewAsType(source, R.id.circle_type7, "field 'mCircleType7'", ImageView.class);
            target.mWeekRanking = finder.findRequiredViewAsType(source, R.id.user_data_week_ranking, "field 'mWeekRanking'", TextView.class);
            target.mMonthRanking = finder.findRequiredViewAsType(source, R.id.user_data_month_ranking, "field 'mMonthRanking'", TextView.class);
            target.mMaxRedCount = finder.findRequiredViewAsType(source, R.id.user_data_max_red_count, "field 'mMaxRedCount'", TextView.class);
            target.mMaxEarning = finder.findRequiredViewAsType(source, R.id.user_data_week_max_earning, "field 'mMaxEarning'", TextView.class);
            // The typed lookup rejects anything at radar_chart that is not a RadarChart from the
            // charting library.
            target.mRadarChart = finder.findRequiredViewAsType(source, R.id.radar_chart, "field 'mRadarChart'", RadarChart.class);
            target.mUserDataWeekPostRate = finder.findRequiredViewAsType(source, R.id.user_data_week_post_rate, "field 'mUserDataWeekPostRate'", TextView.class);
            target.mHistoryEarnings = finder.findRequiredViewAsType(source, R.id.history_earnings, "field 'mHistoryEarnings'", TextView.class);
            target.mHistoryPostRight = finder.findRequiredViewAsType(source, R.id.history_post_right, "field 'mHistoryPostRight'", TextView.class);
            target.mUserHistoryRankingrate = finder.findRequiredViewAsType(source, R.id.user_history_ranking_rate, "field 'mUserHistoryRankingrate'", TextView.class);
            target.mHistoryMaxPostRight = finder.findRequiredViewAsType(source, R.id.history_max_post_right, "field 'mHistoryMaxPostRight'", TextView.class);
            target.mUserDataMonthMaxRarning = finder.findRequiredViewAsType(source, R.id.user_data_month_max_earning, "field 'mUserDataMonthMaxRarning'", TextView.class);
            target.mUserWeekRankingRate = finder.findRequiredViewAsType(source, R.id.user_week_ranking_rate, "field 'mUserWeekRankingRate'", TextView.class);
            target.mUserMonthRankingRate = finder.findRequiredViewAsType(source, R.id.user_month_ranking_rate, "field 'mUserMonthRankingRate'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws instead of passing
            // silently.
            if (target == null) { throw new IllegalStateException("Bindings already cleared."); }

            // Every field set in the constructor is cleared here so the fragment no longer
            // references the inflated views. A field added to one list must also be added to the
            // other.
            target.mWeekRate = null;
            target.mCircleType1 = null;
            target.mCircleType2 = null;
            target.mCircleType3 = null;
            target.mCircleType4 = null;
            target.mCircleType5 = null;
            target.mCircleType6 = null;
            target.mCircleType7 = null;
            target.mWeekRanking = null;
            target.mMonthRanking = null;
            target.mMaxRedCount = null;
            target.mMaxEarning = null;
            target.mRadarChart = null;
            target.mUserDataWeekPostRate = null;
            target.mHistoryEarnings = null;
            target.mHistoryPostRight = null;
            target.mUserHistoryRankingrate = null;
            target.mHistoryMaxPostRight = null;
            target.mUserDataMonthMaxRarning = null;
            target.mUserWeekRankingRate = null;
            target.mUserMonthRankingRate = null;

            // Cleared last, after the fields, so the null check above catches any later call.
            this.target = null;
        }
    }
}
