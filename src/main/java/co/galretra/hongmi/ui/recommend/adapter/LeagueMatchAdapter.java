/*
 * Recycler adapter for a list of MatchSummary rows: the base adapter asks for the layout, which is
 * always league_match_item, creates a LeagueMatchViewHolder through newViewHolder, and bindItem
 * casts the holder back and hands it the match at the given index.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSummary;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class LeagueMatchAdapter extends BaseRecyclerAdapter<MatchSummary, BaseViewHolder> {

    @Override
    protected void bindItem(BaseViewHolder holder, int index, int position, boolean isItem) {
        bindLeagueMatch((LeagueMatchViewHolder) holder, index, position, isItem);
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int viewType) {
        return createViewHolder(view, viewType);
    }

    public LeagueMatchAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.league_match_item;
    }

    protected LeagueMatchViewHolder createViewHolder(View view, int viewType) {
        return new LeagueMatchViewHolder(view);
    }

    /**
     * Each position is reported as its own view type, but neither the layout nor the holder class
     * depends on it.
     */
    @Override
    protected int getViewType(int position) {
        return position;
    }

    protected void bindLeagueMatch(LeagueMatchViewHolder holder, int index, int position, boolean isItem) {
        MatchSummary leagueMatch = (MatchSummary) getData().get(index);
        holder.bind(leagueMatch);

    }
}
