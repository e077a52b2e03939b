/*
 * Binds a list of Message2 items to RecyclerView rows inflated from item_message. The base adapter
 * asks for a layout, a holder and a view type, and bindItem casts the holder and hands it the
 * Message2 at index i1 of getData().
 */
package co.galretra.hongmi.ui.user.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Message2;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class MyMessageAdapter extends BaseRecyclerAdapter {

    public MyMessageAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, int i, int i1, boolean b) {
        bindItem((MyMessageAdapterItemHolder) viewHolder, i, i1, b);
    }

    @Override
    protected BaseViewHolder newViewHolder(View itemView, int viewType) {
        return createHolder(itemView, viewType);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_message;
    }

    protected MyMessageAdapterItemHolder createHolder(View itemView, int viewType) {
        return new MyMessageAdapterItemHolder(itemView);
    }

    /**
     * Each position is its own view type, but getLayoutId returns the same layout whatever type it
     * receives.
     */
    @Override
    protected int getViewType(int i) {
        return i;
    }

    protected void bindItem(MyMessageAdapterItemHolder viewHolder, int i, int i1, boolean b) {
        viewHolder.bind((Message2) getData().get(i1));
    }
}
