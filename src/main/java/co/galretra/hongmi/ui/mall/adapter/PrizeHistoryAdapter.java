/*
 * Adapts a list of Reward records to RecyclerView rows. Every row is inflated from
 * prize_history_item and shown by a PrizeHistoryItemViewHolder, which gets each record along with
 * its position. Binding casts every element to Reward, so the data list must hold only Reward
 * objects.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Reward;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class PrizeHistoryAdapter extends BaseRecyclerAdapter {

    public PrizeHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.prize_history_item;
    }

    @Override
    protected PrizeHistoryItemViewHolder newViewHolder(View view, int viewType) {
        return new PrizeHistoryItemViewHolder(view);
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, int position, int viewType, boolean isItem) {
        ((PrizeHistoryItemViewHolder) viewHolder).bindWithPosition((Reward) getData().get(position), position);
    }

}
