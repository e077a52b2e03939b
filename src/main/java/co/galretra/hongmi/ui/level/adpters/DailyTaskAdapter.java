package co.galretra.hongmi.ui.level.adpters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.TaskItem;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

public class DailyTaskAdapter extends g
{
    public DailyTaskAdapter(RecyclerView recyclerView)
    {
        super(recyclerView);
    }

    @Override
    protected int a(int viewType)
    {
        return R.layout.daily_task_item;
    }

    @Override
    protected i b(View view, int viewType)
    {
        return createViewHolder(view, viewType);
    }

    protected DailyTaskItemViewHolder createViewHolder(View view, int viewType)
    {
        return new DailyTaskItemViewHolder(view);
    }

    @Override
    protected int b(int position)
    {
        // The position is returned as-is. a(int) maps every value to the same daily_task_item
        // layout, so the layout never varies.
        return position;
    }

    @Override
    protected void a(i holder, int position, int itemCount, boolean isLoadMore)
    {
        bindViewHolder((DailyTaskItemViewHolder) holder, position, itemCount, isLoadMore);
    }

    protected void bindViewHolder(DailyTaskItemViewHolder holder, int position, int itemCount, boolean isLoadMore)
    {
        // Passes the full list size so the holder can spot the last row. The cast expects every
        // list entry to be a TaskItem.
        holder.bindWithPosition((TaskItem) a().get(position),a().size(),position);

    }

}
