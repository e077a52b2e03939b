/*
 * Wraps one match together with the holder that shows it in a click listener. A tap on the view
 * then calls the holder's onCollectClick with that match and the tapped view.
 */
package co.galretra.hongmi.ui.financial.adapter;

import android.view.View;

import co.galretra.hongmi.entity.MatchSchedule2;

final class CompetitionClickListener implements View.OnClickListener {

    private final MatchSchedule2 match;
    private final FinancialCompetitionHoldre holder;

    private CompetitionClickListener(FinancialCompetitionHoldre holder, MatchSchedule2 match) {
        this.holder = holder;
        this.match = match;
    }

    /**
     * Each call builds a new listener, so every bound row gets a listener tied to its own match.
     */
    public static View.OnClickListener create(FinancialCompetitionHoldre holder, MatchSchedule2 match) {
        return new CompetitionClickListener(holder, match);
    }

    @Override
    public void onClick(View v) {
        holder.onCollectClick(match, v);
    }
}
