/*
 * Adapter that shows one history row per PlanStat. Each position inflates the history item layout
 * and gets a new FinancialHistoryViewHolder. The row is bound to the PlanStat at its position in
 * the adapter data.
 */
package co.galretra.hongmi.ui.financial.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PlanStat;
import co.galretra.hongmi.ui.financial.holder.FinancialHistoryViewHolder;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class FinancialHistoryAdapter extends BaseRecyclerAdapter {
    public FinancialHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.financial_history_item;
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int position) {
        return createHolder(view, position);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int realPosition, int position, boolean payload) {
        bindHolder((FinancialHistoryViewHolder) holder, realPosition, position, payload);
    }

    protected FinancialHistoryViewHolder createHolder(View view, int viewType) {
        return new FinancialHistoryViewHolder(view);
    }

    @Override
    protected int getViewType(int position) {
        // Each position reports its own index as view type, so no two positions share one.
        return position;
    }

    protected void bindHolder(FinancialHistoryViewHolder holder, int realPosition, int position, boolean payload) {
        // Unlike the competition and schedule result adapters, this one indexes the data by
        // position rather than realPosition.
        holder.bind((PlanStat) getData().get(position));
    }
}
