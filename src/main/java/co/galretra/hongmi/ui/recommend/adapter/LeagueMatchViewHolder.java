package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import co.galretra.hongmi.entity.MatchSummary;

public class LeagueMatchViewHolder extends com.hwangjr.a.a.c.i<MatchSummary> {

    @BindView
    CheckedTextView leagueMatchName;

    private MatchSummary leagueMatch;

    public LeagueMatchViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The checked state mirrors data.visible, so a recycled row never keeps the previous match's
     * state.
     */
    @Override
    protected void a(MatchSummary data) {
        leagueMatch = data;
        leagueMatchName.setText(leagueMatch.matchName);
        leagueMatchName.setChecked(data.visible);
    }
}
