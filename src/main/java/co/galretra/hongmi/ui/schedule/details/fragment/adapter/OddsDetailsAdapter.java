/*
 * Feeds a RecyclerView list of CompanyOdds rows, each inflated from R.layout.lines_details_item
 * and bound by an OddsDetailsViewHolder built with the lottery id passed to the constructor. The
 * base adapter's bindItem and newViewHolder hooks forward to the typed methods below.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CompanyOdds;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class OddsDetailsAdapter extends BaseRecyclerAdapter {
    private int lotteryId;

    @Override
    protected void bindItem(BaseViewHolder holder, final int viewType, final int position, final boolean sticky) {
        bindViewHolder((OddsDetailsViewHolder) holder, viewType, position, sticky);
    }

    @Override
    protected BaseViewHolder newViewHolder(final View itemView, final int viewType) {
        return createViewHolder(itemView, viewType);
    }

    public OddsDetailsAdapter(final RecyclerView recyclerView, final int lotteryId) {
        super(recyclerView);
        this.lotteryId = lotteryId;
    }

    @Override
    protected int getLayoutId(final int viewType) {
        return R.layout.lines_details_item;
    }

    protected OddsDetailsViewHolder createViewHolder(final View itemView, final int viewType) {
        return new OddsDetailsViewHolder(itemView, lotteryId);
    }

    @Override
    protected int getViewType(final int position) {
        // Position doubles as view type, so every row has its own type number while all rows share
        // one layout.
        return position;
    }

    protected void bindViewHolder(final OddsDetailsViewHolder holder, final int viewType, final int position, final boolean sticky) {
        // Rows are read by position from the base adapter's data, which must hold CompanyOdds
        // objects.
        holder.bind((CompanyOdds) getData().get(position));
    }
}
