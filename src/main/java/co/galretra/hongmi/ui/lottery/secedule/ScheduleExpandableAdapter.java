/*
 * Expandable list adapter that shows schedule groups as sections and their MatchSchedule2 entries
 * as child rows. setSchedules replaces the backing list and refreshes the list; until it is
 * called, every count is zero. Row views come from a RowFactory and are reused through the view
 * tag. Each child holder gets the selection listener and lotteryId so that rows can report picks.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.ui.lottery.secedule.adapter.SelectionListener;
import co.galretra.hongmi.ui.lottery.secedule.adapter.row.holder.DefaultRowFactory;
import co.galretra.hongmi.ui.lottery.secedule.adapter.row.holder.RowFactory;
import co.galretra.hongmi.ui.lottery.secedule.adapter.row.holder.RowViewHolder;
import co.galretra.hongmi.ui.lottery.secedule.holder.ScheduleViewHolder;

import java.util.List;

/**
 * 赛事列表
 */
public class ScheduleExpandableAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private SelectionListener listener;
    private RowFactory holderFactory;
    private List<ScheduleGroup> schedules;
    /**
     * Passed to the row factory whenever a child holder is created; only the constructor sets it.
     */
    private int lotteryId = 0;

    public ScheduleExpandableAdapter(Context context, SelectionListener listener, int lotteryId) {
        this.inflater = LayoutInflater.from(context);
        this.lotteryId = lotteryId;

        this.listener = listener;
        this.holderFactory = new DefaultRowFactory();
    }

    public void setSchedules(List<ScheduleGroup> schedules) {
        this.schedules = schedules;
        // The list is kept by reference, and notifyDataSetChanged makes the list view redraw from
        // it.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return schedules != null ? schedules.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null schedule list and a group with a null list both count as zero children; for
        // example, a group of 3 matches and a group with a null list give 3 and 0.
        return schedules != null && schedules.get(groupPosition).list != null ?
                schedules.get(groupPosition).list.size() : 0;
    }

    @Override
    public ScheduleGroup getGroup(int groupPosition) {
        return schedules != null ? schedules.get(groupPosition) : null;
    }

    @Override
    public MatchSchedule2 getChild(int groupPosition, int childPosition) {
        return schedules != null && schedules.get(groupPosition).list != null ?
                schedules.get(groupPosition).list.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group's date serves as its id, and each match id serves as the child id. Because
        // hasStableIds returns true, these values must stay unique and unchanged across refreshes.
        return schedules != null ? schedules.get(groupPosition).date : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return schedules != null && schedules.get(groupPosition).list != null ?
                schedules.get(groupPosition).list.get(childPosition).id : 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        RowViewHolder holder;
        if (convertView == null) {
            // A new view gets its holder from the factory; a reused view is expected to carry that
            // holder as its tag.
            holder = holderFactory.createSection(inflater, parent);
            convertView = holder.getView();
        } else {
            holder = (RowViewHolder) convertView.getTag();
        }

        holder.bind(getGroup(groupPosition), isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ScheduleViewHolder holder;
        if (convertView == null) {
            // Every new child holder receives lotteryId and the selection listener; a reused view
            // keeps the holder it was first built with.
            holder = holderFactory.createHolder(lotteryId, inflater, parent, listener);
            convertView = holder.getView();
        } else {
            holder = (ScheduleViewHolder) convertView.getTag();
        }

        holder.bind(getChild(groupPosition, childPosition));
        return convertView;
    }

}
