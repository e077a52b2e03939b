/*
 * Adapter that shows summary rows. Each position inflates the schedule result item layout and gets
 * a new ScheduleResultViewHolder. The row is bound to the ResultSummaryItem at its realPosition in
 * the adapter data.
 */
package co.galretra.hongmi.ui.financial.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ResultSummaryItem;
import co.galretra.hongmi.ui.financial.holder.ScheduleResultViewHolder;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class ScheduleResultAdapter extends BaseRecyclerAdapter {
    public ScheduleResultAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.schedule_result_item;
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int position) {
        return createHolder(view, position);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int realPosition, int position, boolean payload) {
        bindHolder((ScheduleResultViewHolder) holder, realPosition, position, payload);
    }

    protected ScheduleResultViewHolder createHolder(View view, int viewType) {
        return new ScheduleResultViewHolder(view);
    }

    @Override
    protected int getViewType(int position) {
        // The position doubles as the view type, so each row has a distinct type value.
        return position;
    }

    protected void bindHolder(ScheduleResultViewHolder holder, int realPosition, int position, boolean payload) {
        // Data is indexed by realPosition; an entry of another class makes the cast throw
        // ClassCastException.
        holder.bind((ResultSummaryItem) getData().get(realPosition));
    }
}
