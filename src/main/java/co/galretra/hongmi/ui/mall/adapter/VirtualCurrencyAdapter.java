package co.galretra.hongmi.ui.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ProductItem;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

public class VirtualCurrencyAdapter extends g {

    public VirtualCurrencyAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int a(int viewType) {
        return R.layout.virtual_current_buy_item;
    }

    @Override
    protected VirtualCurrencyViewHolder b(View view, int viewType) {
        return new VirtualCurrencyViewHolder(view);
    }

    /**
     * The view type is the position itself. The layout and holder methods above ignore it, so
     * every row uses virtual_current_buy_item.
     */
    @Override
    protected int b(int position) {
        return position;
    }

    /**
     * Every list item must be a ProductItem, or this cast throws ClassCastException.
     */
    @Override
    protected void a(i viewHolder, int position, int viewType, boolean isItem) {
        ((VirtualCurrencyViewHolder) viewHolder).bind((ProductItem) a().get(position));
    }

}
