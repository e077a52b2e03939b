/*
 * Shows a list of TaskItem rows in a RecyclerView through BaseRecyclerAdapter. Every row uses the
 * daily_task_item layout and a DailyTaskItemViewHolder. Binding passes the item, the list size and
 * its position, so the holder can treat the last row differently.
 */
package co.galretra.hongmi.ui.level.adpters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.TaskItem;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class DailyTaskAdapter extends BaseRecyclerAdapter
{
    public DailyTaskAdapter(RecyclerView recyclerView)
    {
        super(recyclerView);
    }

    @Override
    protected int getLayoutId(int viewType)
    {
        return R.layout.daily_task_item;
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int viewType)
    {
        return createViewHolder(view, viewType);
    }

    /**
     * A protected hook that newViewHolder calls, so a subclass can override it to supply another
     * holder.
     */
    protected DailyTaskItemViewHolder createViewHolder(View view, int viewType)
    {
        return new DailyTaskItemViewHolder(view);
    }

    @Override
    protected int getViewType(int position)
    {
        // The position is returned as-is. getLayoutId(int) maps every value to the same daily_task_item
        // layout, so the layout never varies.
        return position;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int adapterPosition, int dataPosition, boolean scrolling)
    {
        bindViewHolder((DailyTaskItemViewHolder) holder, adapterPosition, dataPosition, scrolling);
    }

    /**
     * Items are cast to TaskItem, so the data list must hold only TaskItem objects or binding
     * throws ClassCastException.
     */
    protected void bindViewHolder(DailyTaskItemViewHolder holder, int adapterPosition, int dataPosition, boolean scrolling)
    {
        holder.bindWithPosition((TaskItem) getData().get(adapterPosition),getData().size(),adapterPosition);

    }

}
