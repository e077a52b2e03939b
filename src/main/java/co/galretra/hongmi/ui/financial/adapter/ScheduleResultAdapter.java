package co.galretra.hongmi.ui.financial.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ResultSummaryItem;
import co.galretra.hongmi.ui.financial.holder.ScheduleResultViewHolder;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

/**
 * Adapter for ResultSummaryItem rows. Every row uses one layout and one holder type.
 */
public class ScheduleResultAdapter extends g {
    public ScheduleResultAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected int a(int position) {
        return R.layout.schedule_result_item;
    }

    @Override
    protected i b(View view, int position) {
        return createHolder(view, position);
    }

    @Override
    protected void a(i holder, int realPosition, int position, boolean payload) {
        // This cast holds only while createHolder returns a ScheduleResultViewHolder.
        bindHolder((ScheduleResultViewHolder) holder, realPosition, position, payload);
    }

    protected ScheduleResultViewHolder createHolder(View view, int viewType) {
        return new ScheduleResultViewHolder(view);
    }

    @Override
    protected int b(int position) {
        return position;
    }

    protected void bindHolder(ScheduleResultViewHolder holder, int realPosition, int position, boolean payload) {
        // The element at realPosition must be a ResultSummaryItem, or the cast throws
        // ClassCastException.
        holder.bind((ResultSummaryItem) a().get(realPosition));
    }
}
