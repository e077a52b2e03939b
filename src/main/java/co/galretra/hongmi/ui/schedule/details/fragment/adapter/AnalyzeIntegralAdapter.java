/*
 * Feeds a RecyclerView list of MatchInfo rows, each inflated from R.layout.analyze_item and drawn
 * by an AnalyzeIntegeralViewHolder. The base adapter's newViewHolder and bindItem hooks forward to
 * the typed createViewHolder and bindViewHolder. Every holder receives the four constructor values
 * unchanged, so they must be set before the list is shown.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchInfo;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class AnalyzeIntegralAdapter extends BaseRecyclerAdapter {
    private int lotteryId;
    private int teamId;
    private int sort;
    private boolean showHistory;

    @Override
    protected void bindItem(final BaseViewHolder holder, final int viewType, final int position, final boolean sticky) {
        // The cast holds because every holder this adapter makes comes from createViewHolder
        // below.
        bindViewHolder((AnalyzeIntegeralViewHolder) holder, viewType, position, sticky);
    }

    @Override
    protected BaseViewHolder newViewHolder(final View itemView, final int viewType) {
        return createViewHolder(itemView, viewType);
    }

    public AnalyzeIntegralAdapter(final RecyclerView recyclerView, final int lotteryId, final int teamId, final int sort, final boolean showHistory) {
        super(recyclerView);

        this.lotteryId = lotteryId;
        this.teamId = teamId;
        this.sort = sort;
        this.showHistory = showHistory;
    }

    @Override
    protected int getLayoutId(final int viewType) {
        return R.layout.analyze_item;
    }

    protected AnalyzeIntegeralViewHolder createViewHolder(final View itemView, final int viewType) {
        return new AnalyzeIntegeralViewHolder(itemView, lotteryId, teamId, sort, showHistory);
    }

    @Override
    protected int getViewType(final int position) {
        // Each position is its own view type, so row 4 reports type 4, while getLayoutId ignores
        // the type and returns the same layout.
        return position;
    }

    protected void bindViewHolder(final AnalyzeIntegeralViewHolder holder, final int viewType, final int position, final boolean sticky) {
        holder.bind((MatchInfo) getData().get(position));
    }
}
