/*
 * RecyclerView adapter for odds rows. Every row inflates lines_details_item, gets a
 * BasketballOddsDetailsViewHolder built with the adapter's line type, and is bound to the OddsInfo
 * at its position.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.OddsInfo;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

public class OddsDetailsAdapter extends BaseRecyclerAdapter<OddsInfo, BasketballOddsDetailsViewHolder> {

    /**
     * Passed unchanged to every holder, so one adapter renders a single odds type.
     */
    private String lineType;

    public OddsDetailsAdapter(RecyclerView recyclerView, String type) {
        super(recyclerView);
        lineType = type;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.lines_details_item;
    }

    @Override
    protected BasketballOddsDetailsViewHolder newViewHolder(View v, int viewType) {
        return new BasketballOddsDetailsViewHolder(v, lineType);
    }

    @Override
    protected int getViewType(int i) {
        // This returns its argument, so each distinct argument becomes its own view type, while
        // getLayoutId ignores the type and always inflates the same layout.
        return i;
    }

    @Override
    protected void bindItem(BasketballOddsDetailsViewHolder holder, int type, int position, boolean isItem) {
        // type and isItem are not used here; position is used directly as the index into getData().
        holder.bind(getData().get(position));
    }
}
