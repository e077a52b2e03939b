package co.galretra.hongmi.views.dialog.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Settings;

import com.hwangjr.a.a.recycler.g;

/**
 * Adapter for payment rows. Every view type uses the same dialog_pay_item layout.
 */
public class PayItemAdapter extends g<PayItemViewHolder, Settings> {

    public PayItemAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int b(int position) {
        return position;
    }

    @Override
    protected int a(int viewType) {
        return R.layout.dialog_pay_item;
    }

    @Override
    protected PayItemViewHolder b(View view, int viewType) {
        return new PayItemViewHolder(view);
    }

    @Override
    protected void a(PayItemViewHolder holder, int position, int viewType, boolean viewTypeChanged) {
        // The position is passed on so the holder can treat row 0 as the balance row.
        holder.bind(a().get(position), position);
    }
}
