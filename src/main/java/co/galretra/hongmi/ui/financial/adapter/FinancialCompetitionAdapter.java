/*
 * Adapter for match rows built on BaseRecyclerAdapter. Every position inflates the same match item
 * layout and gets a FinancialCompetitionHoldre built with the shared listener. Each row is then
 * bound to the MatchSchedule2 stored at its realPosition in the adapter data.
 */
package co.galretra.hongmi.ui.financial.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class FinancialCompetitionAdapter extends BaseRecyclerAdapter {
    /**
     * Handed unchanged to each holder this adapter creates; the adapter itself never calls it.
     */
    private OnCompetitionClickListener holderFactory;

    public FinancialCompetitionAdapter(RecyclerView recyclerView, OnCompetitionClickListener holderFactory) {
        super(recyclerView);
        this.holderFactory = holderFactory;
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.allfoot_schedule_match_item;
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int position) {
        return createHolder(view, position);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int realPosition, int position, boolean payload) {
        bindHolder((FinancialCompetitionHoldre) holder, realPosition, position, payload);
    }

    protected FinancialCompetitionHoldre createHolder(View view, int viewType) {
        return new FinancialCompetitionHoldre(view, holderFactory);
    }

    @Override
    protected int getViewType(int position) {
        // Returning the index as the view type means no two positions report the same type value.
        return position;
    }

    protected void bindHolder(FinancialCompetitionHoldre holder, int realPosition, int position, boolean payload) {
        // Data is indexed by realPosition, not position; an entry that is not a MatchSchedule2
        // makes the cast throw ClassCastException.
        holder.bind((MatchSchedule2) getData().get(realPosition));
    }

    public interface OnCompetitionClickListener {
        void onCompetitionClick(MatchSchedule2 matchSchedule2, int position);
    }
}
