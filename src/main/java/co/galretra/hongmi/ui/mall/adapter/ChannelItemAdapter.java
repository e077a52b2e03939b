/*
 * Shows CommodityItem rows in a RecyclerView. Every row inflates channel_item and gets a
 * ChannelItemViewHolder, and it is bound by casting the data entry at its position and calling the
 * holder's bind.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CommodityItem;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class ChannelItemAdapter extends BaseRecyclerAdapter {

    public ChannelItemAdapter(RecyclerView view) {
        super(view);
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.channel_item;
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int viewType) {
        return newChannelViewHolder(view, viewType);
    }

    protected ChannelItemViewHolder newChannelViewHolder(View view, int viewType) {
        return new ChannelItemViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position, int viewType, boolean hasStableIds) {
        bindItem((ChannelItemViewHolder) holder, position, viewType, hasStableIds);
    }

    /**
     * The data list must hold CommodityItem objects; any other entry fails the cast.
     */
    protected void bindItem(ChannelItemViewHolder holder, int position, int viewType, boolean hasStableIds) {
        CommodityItem commodityItem = (CommodityItem) getData().get(position);
        holder.bind(commodityItem);
    }
}
