/*
 * Feeds Settings entries to a recycler list of payment rows. Each row is built from
 * dialog_pay_item and filled by PayItemViewHolder.
 */
package co.galretra.hongmi.views.dialog.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Settings;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

public class PayItemAdapter extends BaseRecyclerAdapter<Settings, PayItemViewHolder> {

    public PayItemAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getViewType(int position) {
        // Each position gets its own view type value. The layout chosen does not depend on it.
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.dialog_pay_item;
    }

    @Override
    protected PayItemViewHolder newViewHolder(View view, int viewType) {
        return new PayItemViewHolder(view);
    }

    @Override
    protected void bindItem(PayItemViewHolder holder, int adapterPosition, int position, boolean scrolling) {
        // The position is passed on because the holder chooses its number text by it: row 0 is
        // formatted differently from every later row.
        holder.bind(getData().get(position), position);
    }
}
