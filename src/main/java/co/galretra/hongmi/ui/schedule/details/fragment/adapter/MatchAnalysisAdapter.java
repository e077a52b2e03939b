/*
 * Feeds a RecyclerView list of TeamStanding rows, each inflated from R.layout.score_board_item and
 * drawn by a MatchAnalysisViewHolder. Each holder gets the match, team and sort values given to
 * the constructor, and the bindItem and newViewHolder hooks forward to the typed createViewHolder
 * and bindViewHolder.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.TeamStanding;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class MatchAnalysisAdapter extends BaseRecyclerAdapter {
    private int matchId;
    private int teamId;
    private int sort;

    @Override
    protected void bindItem(BaseViewHolder holder, final int viewType, final int position, final boolean sticky) {
        bindViewHolder((MatchAnalysisViewHolder) holder, viewType, position, sticky);
    }

    @Override
    protected BaseViewHolder newViewHolder(final View itemView, final int viewType) {
        return createViewHolder(itemView, viewType);
    }

    public MatchAnalysisAdapter(final RecyclerView recyclerView, final int matchId, final int teamId, final int sort) {
        super(recyclerView);
        this.matchId = matchId;
        this.teamId = teamId;
        this.sort = sort;
    }

    @Override
    protected int getLayoutId(final int viewType) {
        return R.layout.score_board_item;
    }

    protected MatchAnalysisViewHolder createViewHolder(final View itemView, final int viewType) {
        return new MatchAnalysisViewHolder(itemView, matchId, teamId, sort);
    }

    @Override
    protected int getViewType(final int position) {
        // Returning the position gives each row its own type number, so the third row (position 2)
        // reports 2; every type uses the same layout.
        return position;
    }


    protected void bindViewHolder(final MatchAnalysisViewHolder holder, final int viewType, final int position, final boolean sticky) {
        // The data list must hold TeamStanding objects, or this cast throws ClassCastException.
        holder.bind((TeamStanding) getData().get(position));
    }

}
