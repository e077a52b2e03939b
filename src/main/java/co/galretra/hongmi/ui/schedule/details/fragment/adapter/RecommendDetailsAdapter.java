/*
 * Adapter that binds each BetPostRecord to a RecommendDetailsViewHolder inflated from
 * recommend_details_item. The base adapter drives view creation and binding through these hooks.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

/**
 * Recommendation rows of RecommendDetailsFragment, one RecommendDetailsViewHolder each.
 */
public class RecommendDetailsAdapter extends BaseRecyclerAdapter<BetPostRecord, RecommendDetailsViewHolder> {

    public RecommendDetailsAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.recommend_details_item;
    }

    @Override
    protected RecommendDetailsViewHolder newViewHolder(View itemView, int viewType) {
        return new RecommendDetailsViewHolder(itemView);
    }

    @Override
    protected int getViewType(int position) {
        // There is one view type for every row, so the viewType passed to the other hooks is
        // always 0.
        return 0;
    }

    @Override
    protected void bindItem(RecommendDetailsViewHolder holder, int adapterPosition, int dataPosition, boolean scrolling) {
        // Rows are read from getData() by dataPosition; adapterPosition is not used.
        holder.bind(getData().get(dataPosition));
    }
}
