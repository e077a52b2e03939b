/*
 * Builds rows for the schedule list. It makes one kind of section-header holder and five kinds of
 * match holder, picked by an integer type code, and each match holder receives the
 * SelectionListener it reports taps to.
 */
package co.galretra.hongmi.ui.lottery.secedule.adapter.row.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galretra.hongmi.ui.lottery.secedule.adapter.SelectionListener;
import co.galretra.hongmi.ui.lottery.secedule.holder.ScheduleViewHolder;
import co.galretra.hongmi.ui.lottery.secedule.holder.basketball.DXFViewHolder;
import co.galretra.hongmi.ui.lottery.secedule.holder.basketball.HHGGViewHolder;
import co.galretra.hongmi.ui.lottery.secedule.holder.football.DXQViewHolder;
import co.galretra.hongmi.ui.lottery.secedule.holder.football.HHViewHolder;
import co.galretra.hongmi.ui.lottery.secedule.holder.football.YPViewHolder;

public class DefaultRowFactory implements RowFactory {
    @Override
    public RowViewHolder createSection(LayoutInflater inflater, ViewGroup parent) {
        // Each call inflates a fresh header view.
        return new SectionViewHolder(inflater, parent);
    }

    @Override
    public ScheduleViewHolder createHolder(int type, LayoutInflater inflater, ViewGroup parent,
                                          SelectionListener listener) {
        ScheduleViewHolder holder = null;
        // Each code maps to one holder class; 704 is also the lottery id that DXFViewHolder passes
        // when binding its odds panel.
        switch (type) {
            case 1:
                holder = new HHViewHolder(inflater, parent, listener);
                break;
            case 2:
                holder = new HHGGViewHolder(inflater, parent, listener);
                break;
            case 704:
                holder = new DXFViewHolder(inflater, parent, listener);
                break;
            case 801:
                holder = new YPViewHolder(inflater, parent, listener);
                break;
            case 802:
                holder = new DXQViewHolder(inflater, parent, listener);
                break;
        }
        // Any code not listed above leaves holder null, so the caller gets null back rather than
        // an exception.
        return holder;
    }
}
