/*
 * Adapts a list of ProductItem records to RecyclerView rows inflated from virtual_current_buy_item
 * and bound by VirtualCurrencyViewHolder. Binding casts each element to ProductItem, so the data
 * list must hold only that type.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ProductItem;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class VirtualCurrencyAdapter extends BaseRecyclerAdapter {

    public VirtualCurrencyAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.virtual_current_buy_item;
    }

    @Override
    protected VirtualCurrencyViewHolder newViewHolder(View view, int viewType) {
        return new VirtualCurrencyViewHolder(view);
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, int position, int viewType, boolean isItem) {
        ((VirtualCurrencyViewHolder) viewHolder).bind((ProductItem) getData().get(position));
    }

}
