/*
 * Shows CoinProduct rows. Each row inflates prize_item and gets a PrizeItemViewHolder, and it is
 * bound by casting the data entry at its position and calling the holder's bind.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CoinProduct;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class PrizeItemAdapter extends BaseRecyclerAdapter {

    public PrizeItemAdapter(RecyclerView view) {
        super(view);
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.prize_item;
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int viewType) {
        return newPrizeViewHolder(view, viewType);
    }

    protected PrizeItemViewHolder newPrizeViewHolder(View view, int viewType) {
        return new PrizeItemViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position, int viewType, boolean hasStableIds) {
        // The cast holds because newViewHolder only yields PrizeItemViewHolder instances.
        bindItem((PrizeItemViewHolder) holder, position, viewType, hasStableIds);
    }

    protected void bindItem(PrizeItemViewHolder holder, int position, int viewType, boolean hasStableIds) {
        CoinProduct commodityItem = (CoinProduct) getData().get(position);
        holder.bind(commodityItem);
    }
}
