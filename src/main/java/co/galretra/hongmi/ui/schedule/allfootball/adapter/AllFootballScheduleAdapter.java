/*
 * Feeds an expandable list with days of football matches: each ScheduleGroup becomes a header
 * showing its date and match count, and each MatchSchedule2 in its list becomes a row. Groups
 * arrive through setGroups, which triggers a redraw. getGroupView builds or reuses a header, while
 * getChildView reuses a row whose tag holds a ScheduleItemHolder that fills in names, score,
 * status, kickoff time and odds. Tapping a row's follow area flips its check mark, reports the new
 * follow status to the OnFollowListener and stores it on the match, and applyOddsColors is shared
 * by every odds block to mark one of three cells red.
 */
package co.galretra.hongmi.ui.schedule.allfootball.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.SpanUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 赛事列表数据适配器
 */
public class AllFootballScheduleAdapter extends BaseExpandableListAdapter {
    /**
     * Null until setGroups is called; the count and lookup methods then report zero groups or
     * return null.
     */
    private List<ScheduleGroup> groups;
    private int itemStyle;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Called from row follow taps with the row's match and its new follow status, 1 or 2.
     */
    private OnFollowListener listener;
    // in mode 3 the group header also shows the status of the group's first match
    private int displayMode;

    public AllFootballScheduleAdapter(final Context context, final int itemStyle, final OnFollowListener listener,
                                      int displayMode) {
        this.inflater = LayoutInflater.from(context);
        this.itemStyle = itemStyle;
        this.context = context;
        this.listener = listener;
        this.displayMode = displayMode;
    }

    private void bindChild(AllFootballScheduleAdapter.ScheduleItemHolder itemHolder, MatchSchedule2 child) {
        itemHolder.bind(child);
    }

    /**
     * The list is kept by reference, not copied, so later changes to it only show after another
     * setGroups or notifyDataSetChanged.
     */
    public void setGroups(final List<ScheduleGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return this.groups != null ? this.groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null list counts as having no rows; positions must be in range, or get
        // throws.
        return this.groups != null && this.groups.get(groupPosition).list != null ?
                this.groups.get(groupPosition).list.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupAt(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildAt(groupPosition, childPosition);
    }

    public ScheduleGroup getGroupAt(int groupPosition) {
        return this.groups != null ? this.groups.get(groupPosition) : null;
    }

    public MatchSchedule2 getChildAt(int groupPosition, int childPosition) {
        return this.groups != null && this.groups.get(groupPosition).list != null ?
                this.groups.get(groupPosition).list.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group's date, a timestamp in seconds, doubles as its id, which hasStableIds promises
        // is stable, so two groups with the same date share an id.
        return this.groups != null ? this.groups.get(groupPosition).date.longValue() : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The match id is narrowed to int and widened back to long; a null list gives id 0.
        return this.groups != null && this.groups.get(groupPosition).list != null ?
                this.groups.get(groupPosition).list.get(childPosition).id.intValue() : 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent; the new holder is kept in the view's tag so reused headers
            // skip the findViewById calls.
            convertView = this.inflater.inflate(R.layout.item_schedule_section, null);
            viewHolder = new GroupViewHolder();
            viewHolder.sectionName = (TextView) convertView.findViewById(R.id.item_contact_section_name);
            viewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.contact_section_check);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Set on every call because a reused header may come from a group in the other expand
        // state.
        viewHolder.checkIcon.setImageResource(isExpanded ? R.drawable.schedule_up : R.drawable.schedule_down);
        if (groups != null && getGroupAt(groupPosition) != null) {
            if(this.displayMode!=3){
                // date * 1000L turns stored seconds into the milliseconds Date expects; the text
                // is the weekday-prefixed date, two spaces, the row count from getChildrenCount
                // and a fixed suffix.
                viewHolder.sectionName.setText(Html.fromHtml(DateUtils.formatWithWeekdayPrefix("yyyy/MM/dd",
                        new Date(getGroupAt(groupPosition).date.longValue() * 1000L)) + "  "
                        + getChildrenCount(groupPosition) + "场比赛"));
            }else{
                // Only status codes 0, 1, 4 and 9 get a label, and any other code leaves it empty;
                // the first match's status stands for the whole group, so the list must hold at
                // least one match here.
                String status = "";
                switch(getGroupAt(groupPosition).list.get(0).scheduleStatus){
                    case 0:
                        status = "未开始";
                        break;
                    case 1:
                        status = "进行中";
                        break;
                    case 4:
                        status = "已结束";
                        break;
                    case 9:
                        status = "取消";
                        break;
                }
                viewHolder.sectionName.setText(Html.fromHtml(DateUtils.formatWithWeekdayPrefix("yyyy/MM/dd",
                        new Date(getGroupAt(groupPosition).date.longValue() * 1000L)) + "  "
                        + getGroupAt(groupPosition).list.size() + "场比赛"+ "  "+status));
            }
        }
        convertView.setBackgroundResource(R.color.allfoot_e6e6e6);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ScheduleItemHolder(this.inflater, this.itemStyle).itemView;
        }
        // bind runs on every call, so a reused row is refilled with the match now at this
        // position.
        this.bindChild((ScheduleItemHolder) convertView.getTag(), this.getChildAt(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }

    /**
     * Colors three odds cells by the option key: tv1 goes red for "v0", tv2 for "v1" or "name",
     * tv3 for "v3", and each other cell becomes black_1. Callers pass the cells showing v0, the
     * middle value and v3 in that order, so option "v1" turns only the middle cell red. A null or
     * empty option leaves all three colors as they were.
     */
    public void applyOddsColors(TextView tv1, TextView tv2, TextView tv3, String option) {
        if (null != option && !option.equals("")) {
            if (option.equals("v0")) {
                tv1.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                tv1.setTextColor(context.getResources().getColor(R.color.black_1));
            }
            if (option.equals("v1") || option.equals("name")) {
                tv2.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                tv2.setTextColor(context.getResources().getColor(R.color.black_1));
            }
            if (option.equals("v3")) {
                tv3.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                tv3.setTextColor(context.getResources().getColor(R.color.black_1));
            }
        }
    }

    static class GroupViewHolder {
        TextView sectionName;
        ImageView checkIcon;
    }

    /**
     * One holder per row view, found again through the view's tag; its date formats use the
     * default locale.
     */
    class ScheduleItemHolder {
        @BindView(R.id.time_schedule)
        TextView mTimeSchedule;
        @BindView(R.id.recommend_num)
        TextView mRecommendNum;
        @BindView(R.id.commmend_num)
        TextView mCommmendNum;
        @BindView(R.id.collect)
        CheckedTextView mCollect;
        @BindView(R.id.host_name)
        TextView mHostName;
        @BindView(R.id.guest_name)
        TextView mGuestName;
        @BindView(R.id.o_sq)
        TextView mOsq;
        @BindView(R.id.o_pq)
        TextView mOpq;
        @BindView(R.id.o_fq)
        TextView mOfq;
        @BindView(R.id.y_sq)
        TextView mYsq;
        @BindView(R.id.y_pq)
        TextView mYpq;
        @BindView(R.id.y_fq)
        TextView mYfq;
        @BindView(R.id.jing_rang_layout)
        LinearLayout mJingRangLayout;
        @BindView(R.id.j_sq)
        TextView mJsq;
        @BindView(R.id.j_pq)
        TextView mJpq;
        @BindView(R.id.j_fq)
        TextView mJfq;
        @BindView(R.id.r_rq)
        TextView mRrq;
        @BindView(R.id.r_sq)
        TextView mRsq;
        @BindView(R.id.r_pq)
        TextView mRpq;
        @BindView(R.id.r_fq)
        TextView mRfq;
        @BindView(R.id.vs)
        TextView mVs;
        @BindView(R.id.line_allfoot)
        View mLine;
        @BindView(R.id.schedule_status)
        TextView mScheduleStatus;
        @BindView(R.id.half_score)
        TextView mHalfScore;
        @BindView(R.id.collect_layout)
        LinearLayout mCollectLayout;

        View itemView;

        /**
         * "E" gives the weekday name used for the bet-time prefix, and "HH:mm" the 24-hour kickoff
         * time.
         */
        SimpleDateFormat weekFormat = new SimpleDateFormat("E");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        /**
         * Keyed by match id in onCollectClick to decide whether a tap is acted on.
         */
        private CallFrequencyGuard helper = new CallFrequencyGuard();

        public ScheduleItemHolder(LayoutInflater inflater, final int layoutId) {
            this.itemView = inflater.inflate(R.layout.allfoot_schedule_match_item, null);
            ButterKnife.bind(this, itemView);
            this.itemView.setTag(this);
            AllFootballScheduleAdapter.this.itemStyle = layoutId;
        }

        /**
         * The last match given to bind; onCollectClick reads and updates this one.
         */
        private MatchSchedule2 match;

        public void bind(MatchSchedule2 item) {
            this.match = item;
            if (item != null) {
                // A non-empty rank is shown in brackets before the home name, so homeRank "3" and
                // homeTeam "A" give "[3]  A"; the guest rank goes after the name instead. Rank
                // strings must be non-null, since equals is called on them.
                this.mHostName.setText(!item.homeRank.equals("") ?
                        "[" + item.homeRank + "]  " + item.homeTeam : item.homeTeam);
                this.mGuestName.setText(!item.guestRank.equals("") ?
                        item.guestTeam + "  [" + item.guestRank + "]" : item.guestTeam);
                String time = timeFormat.format(new Date(item.matchDate.longValue() * 1000L));
                // Statuses 0 and 9 draw in black, 1 in green and 4 in red, each passing a color
                // resource for the score and status text plus a matching ARGB int for the status
                // span. For any other status showMatchInfo is skipped, and the score and time
                // views keep what they held before.
                if (item.scheduleStatus == 0) {
                    showMatchInfo(item, time, R.color.black_1, 0xFF000000, item.statusStr);
                } else if (item.scheduleStatus == 1) {
                    showMatchInfo(item, time, R.color.allfoot_02ad58, 0xFF00FF00, item.statusStr);
                } else if (item.scheduleStatus == 4) {
                    showMatchInfo(item, time, R.color.red, 0xFFFF0000, item.statusStr);
                } else if (item.scheduleStatus == 9) {
                    showMatchInfo(item, time, R.color.black_1, 0xFF000000, item.statusStr);
                }

                this.mRecommendNum.setText(item.recommendPostCount + "  ");
                this.mCommmendNum.setText(item.lecturecCount + "  ");
                // Each count label is shown only when its count is above zero.
                this.mCommmendNum.setVisibility(item.lecturecCount > 0 ? View.VISIBLE : View.GONE);
                this.mRecommendNum.setVisibility(item.recommendPostCount > 0 ? View.VISIBLE : View.GONE);
                // followStatus 1 means checked; onCollectClick switches it between 1 and 2.
                this.mCollect.setChecked(item.followStatus == 1);

                // Each odds block puts "-" in all its cells when its map is missing; otherwise the
                // cells show v3, v1 and v0 from left to right, and the map's option picks the red
                // cell.
                if (item.currentOdds.op_spf != null) {
                    this.mOsq.setText(item.currentOdds.op_spf.get("v3"));
                    this.mOpq.setText(item.currentOdds.op_spf.get("v1"));
                    this.mOfq.setText(item.currentOdds.op_spf.get("v0"));
                    applyOddsColors(mOfq, mOpq, mOsq, item.currentOdds.op_spf.get("option"));
                } else {
                    this.mOsq.setText("-");
                    this.mOpq.setText("-");
                    this.mOfq.setText("-");
                }
                if (item.currentOdds.zq_yp != null) {
                    this.mYsq.setText(item.currentOdds.zq_yp.get("v3"));
                    // For option "vv" the middle cell shows the name through the zou_pang string
                    // resource rendered as HTML, and applyOddsColors then leaves all three cells
                    // black, since "vv" matches none of its keys.
                    if (item.currentOdds.zq_yp.get("option") != null
                            && item.currentOdds.zq_yp.get("option").equals("vv")) {
                        this.mYpq.setText(Html.fromHtml(this.itemView.getResources()
                                .getString(R.string.zou_pang, item.currentOdds.zq_yp.get("name"), " 走盘")));
                    } else {
                        this.mYpq.setText(item.currentOdds.zq_yp.get("name"));
                    }

                    this.mYfq.setText(item.currentOdds.zq_yp.get("v0"));
                    applyOddsColors(mYfq, mYpq, mYsq, item.currentOdds.zq_yp.get("option"));
                } else {
                    this.mYsq.setText("-");
                    this.mYpq.setText("-");
                    this.mYfq.setText("-");
                }

                // The lower block and its divider are shown only when at least one of zq_spf and
                // zq_rspf is present, and are hidden otherwise so a reused row drops them.
                if (item.currentOdds.zq_spf != null || item.currentOdds.zq_rspf != null) {
                    this.mJingRangLayout.setVisibility(View.VISIBLE);
                    this.mLine.setVisibility(View.VISIBLE);
                    if (item.currentOdds.zq_spf != null) {
                        this.mJsq.setText(item.currentOdds.zq_spf.get("v3"));
                        this.mJpq.setText(item.currentOdds.zq_spf.get("v1"));
                        this.mJfq.setText(item.currentOdds.zq_spf.get("v0"));
                        applyOddsColors(mJfq, mJpq, mJsq, item.currentOdds.zq_spf.get("option"));
                    } else {
                        this.mJsq.setText("-");
                        this.mJpq.setText("-");
                        this.mJfq.setText("-");
                    }

                    if (item.currentOdds.zq_rspf != null) {
                        // A letPoint of "+1" gives an orange badge and any other value a green
                        // one; letPoint must be present, since equals is called on it.
                        if (item.currentOdds.zq_rspf.get("letPoint").equals("+1")) {
                            this.mRrq.setBackgroundResource(R.color.orange);
                        } else {
                            this.mRrq.setBackgroundResource(R.color.green);
                        }


                        this.mRrq.setText(item.currentOdds.zq_rspf.get("letPoint"));
                        this.mRsq.setText(item.currentOdds.zq_rspf.get("v3"));
                        this.mRpq.setText(item.currentOdds.zq_rspf.get("v1"));
                        this.mRfq.setText(item.currentOdds.zq_rspf.get("v0"));
                        applyOddsColors(mRfq, mRpq, mRsq, item.currentOdds.zq_rspf.get("option"));
                    } else {
                        this.mRrq.setBackgroundResource(R.color.black_1);
                        this.mRrq.setText("-");
                        this.mRsq.setText("-");
                        this.mRpq.setText("-");
                        this.mRfq.setText("-");
                    }
                } else {
                    this.mJingRangLayout.setVisibility(View.GONE);
                    this.mLine.setVisibility(View.GONE);
                }
            }
            // The listener is replaced on every bind, so a tap on a reused row carries the match
            // bound last.
            mCollectLayout.setOnClickListener(CollectClickListener.of(this, item));
        }

        /**
         * Acts only when helper.isFirstCallFor returns false for the match id. The match passed in
         * serves only as that key, while the check mark, the listener call and the stored status
         * all use this.match from the last bind. The listener gets the new status first, where 1
         * becomes 2 and anything else becomes 1, and only then is it written to the match.
         */
        void onCollectClick(MatchSchedule2 match, View v) {
            if (!helper.isFirstCallFor(match.id)) {
                mCollect.setChecked(!mCollect.isChecked());
                listener.onFollowChanged(this.match, (this.match.followStatus == 1) ? 2 : 1);
                this.match.followStatus = (this.match.followStatus == 1) ? 2 : 1;
            }
        }

        public void showMatchInfo(MatchSchedule2 item, String time, int color, int statusColor, String status) {
            // An empty score shows "VS", and a half-time score such as "1:0" shows as "(1:0)";
            // both strings must be non-null.
            this.mVs.setText(item.matchScore.equals("") ? "VS" : item.matchScore);
            this.mHalfScore.setText(item.halfMatchScore.equals("") ? "" : "(" + item.halfMatchScore + ")");
            this.mVs.setTextColor(AllFootballScheduleAdapter.this.context.getResources().getColor(color));
            this.mScheduleStatus.setTextColor(AllFootballScheduleAdapter.this.context.getResources().getColor(color));

            // Without a num, the span is league name and time followed by the status. With one, it
            // is prefixed by the bet-time weekday and the num, and the status gets two leading
            // spaces; betTime is in seconds and is scaled to milliseconds for the formatter.
            if (null == item.num || item.num.equals("")) {
                this.mTimeSchedule.setText(SpanUtils.spanBuilder(item.matchName + "\b" + time, itemView.getContext())
                        .append(status)
                        .setForegroundColor(statusColor)
                        .create());
            } else {
                this.mTimeSchedule.setText(SpanUtils.spanBuilder(weekFormat.format(item.betTime * 1000L)
                                + "\b" + item.num + "\b"
                                + item.matchName + "\b" + time, itemView.getContext())
                                .append("  " + status)
                                .setForegroundColor(statusColor)
                                .create()
                );
            }
        }
    }

    /**
     * followStatus is the value the match will hold after the tap: 2 when it was 1, otherwise 1.
     */
    public interface OnFollowListener {
        void onFollowChanged(MatchSchedule2 item, int followStatus);
    }
}
