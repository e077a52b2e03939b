/*
 * Fills one daily-task row from a TaskItem. bindWithPosition hides the separator line on the last
 * row and shows it otherwise, then bindTask loads the icon and texts and toggles the
 * finished-state views and the optional label. Each view is set in both its shown and hidden
 * branch, because recycled rows keep the state of the item they showed before.
 */
package co.galretra.hongmi.ui.level.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.TaskItem;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class DailyTaskItemViewHolder extends BaseViewHolder<TaskItem>
{
    @BindView(R.id.task_icon)
    GlideImageView mTask;
    @BindView(R.id.task_name)
    TextView mTaskName;
    @BindView(R.id.task_info)
    TextView mTaskInfo;
    @BindView(R.id.task_count)
    TextView mTaskCount;
    @BindView(R.id.task_state)
    ImageView mTastState;
    @BindView(R.id.task_layout)
    LinearLayout mTaskLayout;

    @BindView(R.id.line)
    View mLine;

    @BindView(R.id.label)
    TextView mLabel;

    public DailyTaskItemViewHolder(View itemView)
    {
        super(itemView);
    }


    protected void bindWithPosition(TaskItem bean, int itemCount, int position)
    {

        // With 4 items, only position 3 hides the line.
        if (position == itemCount - 1)
        {
            mLine.setVisibility(View.GONE);
        }else
        {
            mLine.setVisibility(View.VISIBLE);
        }
        bindTask(bean);
    }

    protected void bindTask(TaskItem taskItem)
    {
        mTask.loadImage(taskItem.icon, R.color.placeholder_color);
        mTaskName.setText(taskItem.taskName);
        mTaskInfo.setText(taskItem.taskExpMsg);
        mTaskCount.setText(taskItem.doneDesc);
        // Only hasFinished equal to 1 counts as done: the state icon shows and the task layout
        // hides, and any other value reverses them.
        if (taskItem.hasFinished == 1)
        {
            mTastState.setVisibility(View.VISIBLE);
            mTaskLayout.setVisibility(View.GONE);
        }else
        {
            mTastState.setVisibility(View.GONE);
            mTaskLayout.setVisibility(View.VISIBLE);
        }

        // The label needs jumpData present and showLabel equal to 1; a null jumpData hides it.
        if (taskItem.jumpData != null && taskItem.jumpData.showLabel == 1)
        {
            mLabel.setVisibility(View.VISIBLE);
            mLabel.setText(taskItem.jumpData.labelText);
        }else
        {
            mLabel.setVisibility(View.GONE);
        }

    }

}
