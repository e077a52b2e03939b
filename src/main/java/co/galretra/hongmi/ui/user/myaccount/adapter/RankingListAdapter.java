/*
 * Adapts a list of RankingItem entries to rows that all use the item_honor_recording layout. Each
 * row is shown by a RankingListHolder that receives the item at its position.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.RankingItem;
import co.galretra.hongmi.ui.user.myaccount.RankingListHolder;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

/**
 * <p>
 * 排行榜 适配器
 */
public class RankingListAdapter extends BaseRecyclerAdapter<RankingItem, RankingListHolder> {

    public RankingListAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_honor_recording;
    }

    @Override
    protected RankingListHolder newViewHolder(View v, int viewType) {
        return new RankingListHolder(v);
    }

    /**
     * Returns the position as the view type, so every row has its own type, though getLayoutId
     * always returns the same layout.
     */
    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected void bindItem(RankingListHolder holder, int position, int viewType, boolean isItem) {
        holder.bind((RankingItem) getData().get(position));
    }
}
