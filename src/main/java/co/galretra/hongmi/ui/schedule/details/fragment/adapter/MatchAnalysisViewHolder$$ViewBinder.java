/*
 * Connects the ten TextView fields of MatchAnalysisViewHolder, one for each standings column, to
 * views found in a source by resource id, and disconnects them again. bind only wraps the work in
 * a Binding. Its constructor does every lookup at once and keeps the target. unbind sets each
 * field back to null and then clears the target, so each Binding can be unbound a single time.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class MatchAnalysisViewHolder$$ViewBinder<T extends MatchAnalysisViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new MatchAnalysisViewHolder$$ViewBinder.Binding<>(target, finder, source);
    }


    protected static class Binding<T extends MatchAnalysisViewHolder> implements Unbinder {
        protected T target;

        /**
         * The fields are looked up in column order, from ranking to points. A failed lookup ends
         * the constructor, and every field after it stays unset.
         */
        protected Binding(T target, Finder finder, Object source) {
            this.target = target;

            // The finder must return a TextView for this id. The quoted field name is what it
            // reports if it cannot.
            target.mMatchAnalysisRanking = finder.findRequiredViewAsType(source, R.id.match_analysis_ranking, "field 'mMatchAnalysisRanking'", TextView.class);
            target.mMatchAnalysisTeam = finder.findRequiredViewAsType(source, R.id.match_analysis_team, "field 'mMatchAnalysisTeam'", TextView.class);
            target.mMatchAnalysisFinish = finder.findRequiredViewAsType(source, R.id.match_analysis_finish, "field 'mMatchAnalysisFinish'", TextView.class);
            target.mMatchAnalysisWin = finder.findRequiredViewAsType(source, R.id.match_analysis_win, "field 'mMatchAnalysisWin'", TextView.class);
            target.mMatchAnalysisDraw = finder.findRequiredViewAsType(source, R.id.match_analysis_draw, "field 'mMatchAnalysisDraw'", TextView.class);
            target.mMatchAnalysisFail = finder.findRequiredViewAsType(source, R.id.match_analysis_fail, "field 'mMatchAnalysisFail'", TextView.class);
            target.mMatchAnalysisScore = finder.findRequiredViewAsType(source, R.id.match_analysis_score, "field 'mMatchAnalysisScore'", TextView.class);
            target.mMatchAnalysisLose = finder.findRequiredViewAsType(source, R.id.match_analysis_lose, "field 'mMatchAnalysisLose'", TextView.class);
            target.mMatchAnalysisGoals = finder.findRequiredViewAsType(source, R.id.match_analysis_goals, "field 'mMatchAnalysisGoals'", TextView.class);
            target.mMatchAnalysisIntegral = finder.findRequiredViewAsType(source, R.id.match_analysis_integral, "field 'mMatchAnalysisIntegral'", TextView.class);
        }

        @Override
        public void unbind() {
            // A null target is the marker for a Binding that has already been unbound, so
            // repeating the call throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // The fields are cleared in the same order they were bound, and the target itself is
            // cleared last.
            target.mMatchAnalysisRanking = null;
            target.mMatchAnalysisTeam = null;
            target.mMatchAnalysisFinish = null;
            target.mMatchAnalysisWin = null;
            target.mMatchAnalysisDraw = null;
            target.mMatchAnalysisFail = null;
            target.mMatchAnalysisScore = null;
            target.mMatchAnalysisLose = null;
            target.mMatchAnalysisGoals = null;
            target.mMatchAnalysisIntegral = null;

            target = null;
        }
    }
}
