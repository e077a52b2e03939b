/*
 * Lists ExpertProfile entries in a RecyclerView with the bolo_zone_item layout. The zone type and
 * click listener given at construction are handed to every BoleItemViewHolder it creates, and each
 * bind passes the holder both the item and its position.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertProfile;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

public class BoleItemAdapter extends BaseRecyclerAdapter<ExpertProfile, BoleItemViewHolder> {
    private View.OnClickListener clickListener;
    private int zoneType;

    public BoleItemAdapter(RecyclerView recyclerView, int zoneType, View.OnClickListener clickListener) {
        super(recyclerView);
        this.clickListener = clickListener;
        this.zoneType = zoneType;
    }

    @Override
    protected int getViewType(int position) {
        // Each position is its own view type; the layout lookup ignores the type and always
        // returns the same layout.
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.bolo_zone_item;
    }

    @Override
    protected BoleItemViewHolder newViewHolder(View view, int viewType) {
        return new BoleItemViewHolder(view, zoneType, clickListener);
    }

    @Override
    protected void bindItem(BoleItemViewHolder holder, int position, int viewType, boolean payloadsNotEmpty) {
        holder.bind(getData().get(position), position);
    }
}
