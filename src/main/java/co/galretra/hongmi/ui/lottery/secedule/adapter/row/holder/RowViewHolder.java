/*
 * Base for header-style rows that hold an inflated view and bind a ScheduleGroup together with its
 * expanded state.
 */
package co.galretra.hongmi.ui.lottery.secedule.adapter.row.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.galretra.hongmi.entity.ScheduleGroup;

public abstract class RowViewHolder {
    protected LayoutInflater inflater;
    protected View view;

    /**
     * The parent is not used here, so subclasses must inflate and assign view themselves.
     */
    public RowViewHolder(LayoutInflater inflater, ViewGroup parent) {
        this.inflater = inflater;
    }

    public View getView() {
        return view;
    }

    public abstract void bind(ScheduleGroup scheduleGroup, boolean isExpanded);
}
