/*
 * Contract for making schedule list rows: a section header holder, and a match holder chosen by
 * type code that forwards selection changes to the given listener.
 */
package co.galretra.hongmi.ui.lottery.secedule.adapter.row.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galretra.hongmi.ui.lottery.secedule.adapter.SelectionListener;
import co.galretra.hongmi.ui.lottery.secedule.holder.ScheduleViewHolder;

public interface RowFactory {
    RowViewHolder createSection(LayoutInflater inflater, ViewGroup parent);

    ScheduleViewHolder createHolder(int type, LayoutInflater inflater, ViewGroup parent,
                                    SelectionListener listener);
}
