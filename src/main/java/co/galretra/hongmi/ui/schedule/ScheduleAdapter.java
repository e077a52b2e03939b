/*
 * Adapts a list of date groups, each holding matches, to an expandable list: group rows show the
 * date, the match count and, for schedule type 3, a status word, while child rows are filled by
 * ScheduleItemHolder. Each child view gets its holder once, kept in the view's tag and rebound on
 * every reuse. viewType decides whether a row shows the home side on the left, as football rows
 * do, or swaps both sides. setSchedules replaces the data and triggers a redraw; every lookup
 * assumes the positions the list passes in lie within the current groups and matches.
 */
package co.galretra.hongmi.ui.schedule;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.ScreenUtils;
import co.galretra.hongmi.utils.SpanUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ScheduleAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private List<ScheduleGroup> schedules;
    /**
     * Row layout mode, TYPE_FOOTBALL_SCHEDULE or TYPE_BASKETBALL_SCHEDULE, passed to every holder
     * this adapter creates.
     */
    private int viewType;
    private Context context;
    /**
     * Only compared with 3 in getGroupView, where it adds the status word to group titles.
     */
    private int scheduleType;

    /**
     * Holds one match row's views, bound from schedule_match_item, plus the match currently shown
     * and the row mode.
     */
    class ScheduleItemHolder {
        @BindView(R.id.home_host_rate_left)
        TextView mHostRateLeft;
        @BindView(R.id.home_guest_rate_right)
        TextView mGuestRateRight;
        @BindView(R.id.home_host_rate_left_date)
        TextView mHostRateLeftDate;
        @BindView(R.id.home_guest_rate_right_date)
        TextView mGuestRateRightDate;

        @BindView(R.id.match_name_and_time)
        TextView mMatchNameAndTime;
        @BindView(R.id.vs_tv)
        TextView mVsTv;
        @BindView(R.id.home_host_sign)
        GlideImageView mHomeHostSign;
        @BindView(R.id.home_guest_sign)
        GlideImageView mHomeGuestSign;
        @BindView(R.id.recommen_count)
        TextView mRecommenCount;
        @BindView(R.id.schedule_parent_layout)
        LinearLayout mScheduleParentLayout;
        @BindView(R.id.vs_img)
        ImageView mVsImg;
        @BindView(R.id.home_team_name)
        TextView mHomeTeamName;
        @BindView(R.id.guest_team_name)
        TextView mGuestTeamName;
        @BindView(R.id.guest_sf_tv)
        TextView mGuestSfTv;
        @BindView(R.id.host_sf_tv)
        TextView mHostSfTv;
        @BindView(R.id.half)
        TextView mHalf;
        @BindView(R.id.photo_layout)
        RelativeLayout mPhotoLayout;
        @BindView(R.id.financial_count)
        TextView mFinancialCount;

        View itemView;
        /**
         * Set by bind and read by bindRate, so bind must run before bindRate.
         */
        private MatchSchedule2 match;
        private int viewType;

        /**
         * Inflates the row without a parent, binds the fields, and tags the row with this holder
         * so getChildView can recover it on reuse.
         */
        public ScheduleItemHolder(LayoutInflater inflater, int viewType) {

            this.itemView = inflater.inflate(R.layout.schedule_match_item,
                    null);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
            this.viewType = viewType;

        }

        public void bind(MatchSchedule2 matchSchedule) {

            this.match = matchSchedule;

            // Football rows put the home team and its logo on the left; the other mode swaps names
            // and logos so the guest team is on the left.
            if (viewType == TYPE_FOOTBALL_SCHEDULE) {
                mHomeTeamName.setText(matchSchedule.homeTeam);
                mGuestTeamName.setText(matchSchedule.guestTeam);

                // The line joins the weekday of betTime (pattern E), the match number, the match
                // name and the MM/dd HH:mm time from matchDate, separated by \b; both times are
                // seconds scaled by 1000L to milliseconds.
                SimpleDateFormat yMd = new SimpleDateFormat("E");
                String formatTime = new SimpleDateFormat("MM/dd HH:mm")
                        .format(new java.util.Date(matchSchedule.matchDate
                                * 1000L));
                mMatchNameAndTime.setText(yMd.format(matchSchedule.betTime
                        * 1000L)
                        + "\b"
                        + matchSchedule.num
                        + "\b"
                        + matchSchedule.matchName
                        + "\b"
                        + formatTime);

                mHomeHostSign.loadImage(matchSchedule.homeImage,
                        R.drawable.host_default_img);
                mHomeGuestSign.loadImage(matchSchedule.guestImage,
                        R.drawable.guest_default_img);
            } else {
                mHomeTeamName.setText(matchSchedule.guestTeam);
                mGuestTeamName.setText(matchSchedule.homeTeam);

                SimpleDateFormat yMd = new SimpleDateFormat("E");
                String formatTime = new SimpleDateFormat("MM/dd HH:mm")
                        .format(new java.util.Date(matchSchedule.matchDate
                                * 1000L));
                mMatchNameAndTime.setText(yMd.format(matchSchedule.betTime
                        * 1000L)
                        + "\b"
                        + matchSchedule.num
                        + "\b"
                        + matchSchedule.matchName
                        + "\b"
                        + formatTime);

                mHomeGuestSign.loadImage(matchSchedule.homeImage,
                        R.drawable.host_default_img);
                mHomeHostSign.loadImage(matchSchedule.guestImage,
                        R.drawable.guest_default_img);
            }

            // A non-empty score replaces the vs image with the score text; otherwise the image
            // shows.
            if (!TextUtils.isEmpty(matchSchedule.matchScore)) {
                mVsTv.setVisibility(View.VISIBLE);
                mVsImg.setVisibility(View.GONE);
                mVsTv.setText(matchSchedule.matchScore);

            } else {
                mVsTv.setVisibility(View.GONE);
                mVsImg.setVisibility(View.VISIBLE);
            }

            // Visible only for a non-null count above 0; the text is still built, and a null count
            // concatenates as the text null, which then stays hidden.
            mFinancialCount
                    .setVisibility((matchSchedule.lecturecCount != null && matchSchedule.lecturecCount > 0) ? View.VISIBLE
                            : View.GONE);
            mFinancialCount.setText(SpanUtils
                    .spanBuilder(matchSchedule.lecturecCount + "",
                            itemView.getContext()).applyStyle()
                    .append("讲堂").create());

            mRecommenCount
                    .setVisibility((matchSchedule.recommendPostCount != null && matchSchedule.recommendPostCount > 0) ? View.VISIBLE
                            : View.GONE);
            mRecommenCount.setText(SpanUtils
                    .spanBuilder(matchSchedule.recommendPostCount + "",
                            itemView.getContext()).applyStyle()
                    .append("推荐").create());
            // The half-time score appears as (半场score) only when it is non-null and not empty;
            // otherwise the view is cleared and hidden so a reused row shows no earlier value.
            if (matchSchedule.halfMatchScore != null
                    && !matchSchedule.halfMatchScore.equals("")) {
                mHalf.setVisibility(View.VISIBLE);
                mHalf.setText("(半场" + matchSchedule.halfMatchScore + ")");
            } else {
                mHalf.setVisibility(View.GONE);
                mHalf.setText("");
            }

            // Rates are bound last, after match has been set above.
            bindRate(matchSchedule);

            // The background follows the row mode: basketball rows get their own drawable, and
            // every other mode gets the photo background.
            mPhotoLayout
                    .setBackgroundResource((viewType == TYPE_BASKETBALL_SCHEDULE) ? R.drawable.schedule_item_baskketball_bg
                            : R.drawable.schedule_item_photo_bg);

        }

        /**
         * Reads match, not the parameter, so it shows whatever bind last stored. Each side's
         * percent is its count over hostCount plus guestCount, times 100 and rounded. That percent
         * becomes the layout weight of a zero-width bar 10dp high, so the two bars share the row
         * width by those weights; weights 75 and 25 would give the left bar three quarters of the
         * width.
         */
        public void bindRate(MatchSchedule2 matchSchedule) {
            if (viewType == TYPE_FOOTBALL_SCHEDULE) {
                int mHost = (int) Math.round(match.chatInfoEntity.hostCount
                        / (match.chatInfoEntity.hostCount + match.chatInfoEntity.guestCount)
                        * 100.0);
                int mGuest = (int) Math.round(match.chatInfoEntity.guestCount
                        / (match.chatInfoEntity.hostCount + match.chatInfoEntity.guestCount)
                        * 100.0);

                mHostRateLeft.setLayoutParams(new LinearLayout.LayoutParams(0,
                        ScreenUtils.dpToPx(itemView.getContext(), 10), mHost));
                mGuestRateRight.setLayoutParams(new LinearLayout.LayoutParams(
                        0, ScreenUtils.dpToPx(itemView.getContext(), 10), mGuest));
                // A positive handicap selects the 主不负/客胜 labels, otherwise 主胜/客不负; the percentages
                // are written the same way either way.
                if (match.chatInfoEntity.handicap > 0) {
                    mHostSfTv.setText("主不负");
                    mGuestSfTv.setText("客胜");
                    mHostRateLeftDate.setText(String.valueOf(mHost) + "%");
                    mGuestRateRightDate.setText(String.valueOf(mGuest) + "%");

                } else {
                    mHostSfTv.setText("主胜");
                    mGuestSfTv.setText("客不负");
                    mHostRateLeftDate.setText(String.valueOf(mHost) + "%");
                    mGuestRateRightDate.setText(String.valueOf(mGuest) + "%");
                }
            } else {
                // Here the host count feeds mGuest and the guest count feeds mHome, and mHome
                // sizes the left bar, matching the swapped team names in bind so each bar sits on
                // its team's side.
                int mGuest = (int) Math.round(match.chatInfoEntity.hostCount
                        / (match.chatInfoEntity.hostCount + match.chatInfoEntity.guestCount)
                        * 100.0);
                int mHome = (int) Math.round(match.chatInfoEntity.guestCount
                        / (match.chatInfoEntity.hostCount + match.chatInfoEntity.guestCount)
                        * 100.0);

                mHostRateLeft.setLayoutParams(new LinearLayout.LayoutParams(0,
                        ScreenUtils.dpToPx(itemView.getContext(), 10), mHome));
                mGuestRateRight.setLayoutParams(new LinearLayout.LayoutParams(
                        0, ScreenUtils.dpToPx(itemView.getContext(), 10), mGuest));
                mHostSfTv.setText("主负");
                mGuestSfTv.setText("主胜");
                mHostRateLeftDate.setText(String.valueOf(mHome) + "%");
                mGuestRateRightDate.setText(String.valueOf(mGuest) + "%");

            }

        }
    }

    /**
     * Caches the title and arrow views of a group row in its tag, so recycled rows skip
     * findViewById.
     */
    static class GroupViewHolder {

        TextView titleView;
        ImageView checkView;
    }

    /**
     * viewType goes to each row holder; scheduleType only affects group titles.
     */
    public ScheduleAdapter(Context context, int viewType, int scheduleType) {
        inflater = LayoutInflater.from(context);
        this.viewType = viewType;
        this.context = context;
        this.scheduleType = scheduleType;
    }

    /**
     * Row modes: any value other than TYPE_FOOTBALL_SCHEDULE takes the swapped layout in
     * ScheduleItemHolder, and only TYPE_BASKETBALL_SCHEDULE changes the row background.
     */
    public static final int TYPE_FOOTBALL_SCHEDULE = 0x1;
    public static final int TYPE_BASKETBALL_SCHEDULE = 0x2;

    /**
     * Keeps the given list itself, so later changes to it show up at the next redraw; a null list
     * makes every count 0.
     */
    public void setSchedules(List<ScheduleGroup> schedules) {
        this.schedules = schedules;
        notifyDataSetChanged();
    }

    private void bindChild(ScheduleItemHolder holder, MatchSchedule2 match) {

        holder.bind(match);

    }

    @Override
    public int getGroupCount() {
        return (schedules != null) ? schedules.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null match list counts as having no children.
        return (schedules != null && schedules.get(groupPosition).list != null) ? schedules
                .get(groupPosition).list.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public ScheduleGroup getGroupItem(int groupPosition) {
        // Returns null only when no data is set; a position outside the list throws from get.
        return (schedules != null) ? schedules.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    public MatchSchedule2 getChildItem(int groupPosition, int childPosition) {
        return (schedules != null && schedules.get(groupPosition).list != null) ? schedules
                .get(groupPosition).list.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group's date doubles as its id, and 0 is returned when no data is set.
        return (schedules != null) ? schedules.get(groupPosition).date : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the match ids.
        return (schedules != null && schedules.get(groupPosition).list != null) ? schedules
                .get(groupPosition).list.get(childPosition).id : 0;
    }

    @Override
    public boolean hasStableIds() {
        // Declares the ids above stable, letting the list track groups by date and rows by match
        // id across data changes.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View groupView, ViewGroup parent) {

        GroupViewHolder holder;
        // Inflates and caches views only for a fresh row; a recycled row brings its holder in the
        // tag.
        if (groupView == null) {
            groupView = inflater.inflate(R.layout.item_schedule_section, null);
            holder = new GroupViewHolder();
            holder.titleView = (TextView) groupView
                    .findViewById(R.id.item_contact_section_name);
            holder.checkView = (ImageView) groupView
                    .findViewById(R.id.contact_section_check);
            groupView.setTag(holder);
        } else {
            holder = (GroupViewHolder) groupView.getTag();
        }

        holder.checkView
                .setImageResource(isExpanded ? R.drawable.schedule_up
                        : R.drawable.schedule_down);
        // Without braces, this condition governs the whole if/else below; when the group or its
        // list is null, the title keeps the text the reused row already had.
        if (schedules != null && getGroupItem(groupPosition) != null
                && getGroupItem(groupPosition).list != null)

            if (scheduleType != 3) {

                // The date field is in seconds, scaled by 1000L to milliseconds before formatting
                // with a weekday prefix.
                holder.titleView.setText(Html.fromHtml(DateUtils
                        .formatWithWeekdayPrefix("yyyy/MM/dd",
                                new java.util.Date(getGroupItem(groupPosition).date
                                        * 1000L))
                        + "  "
                        + getGroupItem(groupPosition).list.size()
                        + "场比赛"));
            } else {
                String status = "";
                // Codes 0, 1, 4 and 9 each map to a status word; any other code leaves it empty. A
                // type-3 group of 3 matches whose first match has status 1 reads as the date, 3场比赛
                // and 进行中.
                switch (getGroupItem(groupPosition).list.get(0).scheduleStatus) {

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

                holder.titleView.setText(Html.fromHtml(DateUtils
                        .formatWithWeekdayPrefix("yyyy/MM/dd",
                                new java.util.Date(getGroupItem(groupPosition).date
                                        * 1000L))
                        + "  "
                        + getGroupItem(groupPosition).list.size()
                        + "场比赛  "
                        + status));

            }

        return groupView;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View childView, ViewGroup parent) {
        if (childView == null) {
            // A new row's holder is tagged on its view in the holder constructor, so the cast
            // below works for fresh and recycled rows alike.
            childView = new ScheduleItemHolder(inflater, viewType).itemView;

        }
        bindChild((ScheduleItemHolder) childView.getTag(),
                getChildItem(groupPosition, childPosition));
        return childView;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every match row is selectable, which lets the child click listener receive taps.
        return true;
    }

}
