package co.galretra.hongmi.ui.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Reward;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

public class PrizeHistoryAdapter extends g {

    public PrizeHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int a(int viewType) {
        return R.layout.prize_history_item;
    }

    @Override
    protected PrizeHistoryItemViewHolder b(View view, int viewType) {
        return new PrizeHistoryItemViewHolder(view);
    }

    /**
     * The view type is the position itself. The layout and holder methods above ignore it, so
     * every row still uses prize_history_item.
     */
    @Override
    protected int b(int position) {
        return position;
    }

    /**
     * Every list item must be a Reward, or this cast throws ClassCastException.
     */
    @Override
    protected void a(i viewHolder, int position, int viewType, boolean isItem) {
        ((PrizeHistoryItemViewHolder) viewHolder).bindWithPosition((Reward) a().get(position), position);
    }

}
