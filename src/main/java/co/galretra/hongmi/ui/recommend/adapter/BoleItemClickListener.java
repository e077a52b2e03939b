/*
 * Adapts the base adapter's item-click callback to a BoleItemViewHolder: create wraps one holder,
 * and each click casts the clicked item to UserInfo and forwards it, with the view and position,
 * to that holder's onMasterClick.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;

import co.galretra.hongmi.entity.UserInfo;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class BoleItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final BoleItemViewHolder holder;

    private BoleItemClickListener(BoleItemViewHolder holder) {
        this.holder = holder;
    }

    public static BaseRecyclerAdapter.OnItemClickListener create(BoleItemViewHolder holder) {
        return new BoleItemClickListener(holder);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        holder.onMasterClick(view, (UserInfo) item, position);
    }
}
