/*
 * Lists bet post records in a plain RecyclerView, with records appended through addItems. Each row
 * inflates period_item, and its holder fills in the match title, teams, start time and reason
 * text, then picks a status label. The label first follows the record's own settlement fields
 * (status, type, ypResult, right) and falls back to the schedule's matchStatus when those give no
 * result. A tap on a row passes its record to the OnPeriodClickListener given at construction.
 */
package co.galretra.hongmi.ui.financial.adapter;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PeriodListAdapter extends RecyclerView.Adapter {

    private OnPeriodClickListener listener;
    private List<BetPostRecord> items = new ArrayList<>();

    public PeriodListAdapter(OnPeriodClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends after the existing rows and refreshes the whole list; a null argument makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void addItems(List<BetPostRecord> items) {
        if (this.items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPeriodHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPeriodHolder((PeriodViewHolder) holder, position);
    }

    public PeriodViewHolder createPeriodHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.period_item, null);
        return new PeriodViewHolder(view);
    }

    public void bindPeriodHolder(PeriodViewHolder holder, int position) {
        final BetPostRecord record = items.get(position);
        // The record is also stored as the row view's tag, so it can be read back from the view.
        holder.itemView.setTag(record);
        holder.bind(record);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PeriodViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view that is passed to super; within this class it shadows the inherited
         * itemView field.
         */
        private View itemView;
        private TextView matchTitle;
        private TextView homeTeam;
        private TextView guestTeam;
        private TextView matchDate;
        private TextView reimburseLabel;
        private TextView recommendReason;
        /**
         * Text colors read from the layout before any bind. They are restored at the start of
         * every status update, so gray text set for an invalid match does not carry over to the
         * next record bound to this holder.
         */
        private ColorStateList defaultLabelColors;

        public PeriodViewHolder(View itemView) {
            super(itemView);
            matchTitle = (TextView) itemView.findViewById(R.id.match_title);
            homeTeam = (TextView) itemView.findViewById(R.id.home_team);
            guestTeam = (TextView) itemView.findViewById(R.id.guest_team);
            matchDate = (TextView) itemView.findViewById(R.id.date);
            recommendReason = (TextView) itemView.findViewById(R.id.recommend_reason);
            reimburseLabel = (TextView) itemView.findViewById(R.id.reimburse_lab);
            defaultLabelColors = reimburseLabel.getTextColors();

            this.itemView = itemView;
        }

        public void bind(final BetPostRecord record) {
            // The format string receives the schedule week and match name, and the result is
            // parsed as HTML so any markup in it is rendered.
            matchTitle.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_recommend_match_title,
                    record.schedule.scheduleWeek, record.schedule.matchName)));
            homeTeam.setText(record.schedule.home);
            guestTeam.setText(record.schedule.guest);
            // scheduleMatchTime is in seconds, and the long literal keeps the multiplication in
            // long arithmetic; for example 90 becomes 90000 milliseconds.
            matchDate.setText(DateUtils.formatDate("MM/dd  HH:mm", new Date(record.schedule.scheduleMatchTime * 1000L)));
            recommendReason.setText(record.betDesc);

            updateResultStatus(record);
            // A fresh listener is set on each bind, so a recycled row reports the record bound
            // last rather than an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPeriodClick(record);
                }
            });
        }

        /**
         * The label comes from the record when its status is 2 and from the schedule otherwise.
         * For example, status 2, type 4 and ypResult 3 give the refunds_bac background, while
         * status 2, type 1 and right 0 defer to updateScheduleStatus.
         */
        public void updateResultStatus(BetPostRecord record) {
            reimburseLabel.setTextColor(defaultLabelColors);
            if (record.status == 2) {
                reimburseLabel.setVisibility(View.VISIBLE);
                // Types 4 and 5 are judged by ypResult: values 1 to 5 each set their own text on a
                // winning, refunds_bac or invalidity background, and any other value falls back to
                // the schedule status.
                if ((record.type == 4 || record.type == 5)) {
                    switch (record.ypResult) {
                        case 1://"赢";
                            reimburseLabel.setBackgroundResource(R.drawable.winning);
                            reimburseLabel.setText("赢");
                            break;
                        case 2://"赢半";
                            reimburseLabel.setBackgroundResource(R.drawable.winning);
                            reimburseLabel.setText("赢半");
                            break;
                        case 3://"走";
                            reimburseLabel.setBackgroundResource(R.drawable.refunds_bac);
                            reimburseLabel.setText("走");
                            break;
                        case 4://"输";
                            reimburseLabel.setBackgroundResource(R.drawable.invalidity);
                            reimburseLabel.setText("输");
                            break;
                        case 5://"输半";
                            reimburseLabel.setBackgroundResource(R.drawable.invalidity);
                            reimburseLabel.setText("输半");
                            break;
                        default:
                            updateScheduleStatus(record);
                            break;
                    }
                } else {
                    // All other types use right: 0 defers to the schedule status, 1 uses the
                    // winning background and 2 uses the invalidity background.
                    if (record.right == 0) {
                        updateScheduleStatus(record);
                    } else if (record.right == 1) {
                        reimburseLabel.setBackgroundResource(R.drawable.winning);
                        reimburseLabel.setText("已中");
                    } else if (record.right == 2) {
                        reimburseLabel.setBackgroundResource(R.drawable.invalidity);
                        reimburseLabel.setText("已失");
                    }
                }
            } else {
                updateScheduleStatus(record);
            }
        }

        private void updateScheduleStatus(BetPostRecord record) {
            // The label is made visible first because an earlier bind on this holder may have
            // hidden it; the hiding cases below reverse this.
            reimburseLabel.setVisibility(View.VISIBLE);
            // For example, matchStatus 3 shows the underway background, 9 shows the invalidity
            // background with gray text, and 10 shows the interrupt background; 0, 6 and unlisted
            // values hide the label.
            switch (record.schedule.matchStatus) {
                case 0:
                case 6:
                    // INVISIBLE rather than GONE keeps the label's space, so the row layout does
                    // not shift.
                    reimburseLabel.setVisibility(View.INVISIBLE);
                break;
                case 1:
                case 2:
                case 3:
                case 4:
                    reimburseLabel.setBackgroundResource(R.drawable.underway);
                    reimburseLabel.setText("进行中");
                    break;
                case 9:
                    reimburseLabel.setBackgroundResource(R.drawable.invalidity);
                    reimburseLabel.setText("无效");
                    // This gray stays until the next updateResultStatus call restores the default
                    // colors.
                    reimburseLabel.setTextColor(itemView.getResources().getColor(R.color.gray));
                    break;
                case 10:
                    reimburseLabel.setBackgroundResource(R.drawable.interrupt);
                    reimburseLabel.setText("中断");
                    break;
                default:
                    reimburseLabel.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Receives the record of the tapped row.
     */
    public interface OnPeriodClickListener {
        void onPeriodClick(BetPostRecord item);
    }
}
