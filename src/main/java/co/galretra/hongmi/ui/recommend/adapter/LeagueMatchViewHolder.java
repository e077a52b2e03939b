/*
 * Shows one league as a checkable entry whose text is the match name and whose checked state
 * follows the item's visible flag.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSummary;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class LeagueMatchViewHolder extends BaseViewHolder<MatchSummary> {

    @BindView(R.id.league_match_name)
    CheckedTextView leagueMatchName;

    private MatchSummary leagueMatch;

    public LeagueMatchViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(MatchSummary data) {
        leagueMatch = data;
        leagueMatchName.setText(leagueMatch.matchName);
        // The checked state is set on every bind, so a recycled row never keeps the previous
        // item's state.
        leagueMatchName.setChecked(data.visible);
    }
}
