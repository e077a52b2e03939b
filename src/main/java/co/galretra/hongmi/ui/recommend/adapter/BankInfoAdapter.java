/*
 * Shows a list of NamedItem entries in a RecyclerView, inflating bank_item for each row and
 * passing the item at the row's position to BankInfoViewHolder.bind. The base adapter drives
 * inflation, holder creation and binding through the overridden hooks.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.NamedItem;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

public class BankInfoAdapter extends BaseRecyclerAdapter<NamedItem, BankInfoViewHolder> {

    public BankInfoAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }


    @Override
    protected int getViewType(int position) {
        // The position doubles as the view type; getLayoutId ignores the type, so all rows share
        // one layout.
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.bank_item;
    }

    @Override
    protected BankInfoViewHolder newViewHolder(View view, int viewType) {
        return new BankInfoViewHolder(view);
    }

    @Override
    protected void bindItem(BankInfoViewHolder holder, int position, int viewType, boolean payloadsNotEmpty) {
        holder.bind(getData().get(position));
    }
}
