/*
 * Shows a schedule as an expandable list whose groups are dates and whose children are matches,
 * with a pinned header that repeats the title of the first visible group. The presenter pushes
 * grouped data in through showSchedules, which fills the lazily built ScheduleAdapter, expands
 * every group and switches between the list and the empty view. A filter dialog, also built on
 * first use, hands the chosen matches back through setSchedules to the presenter for filtering.
 * Tapping a match row can open that match's details screen.
 */
package co.galretra.hongmi.ui.schedule;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.PinnedHeaderExpandableListView;
import co.galretra.hongmi.views.dropdown.MatchFilterDialog;

import com.hwangjr.a.a.expandable.ExpandableCompatView;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatScheduleFragment extends
        ExpandableCompatView<ChatSchedulePresenter> implements
        ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener,
        PinnedHeaderExpandableListView.PinnedHeaderUpdateListener {

    /**
     * Starts as whatever the layout has at empty_view; if that is a ViewStub, it is replaced by
     * the inflated view on the first showEmptyView, so later instanceof checks fail and no second
     * inflate happens.
     */
    @BindView(R.id.empty_view)
    View mEmptyView;

    private ScheduleAdapter scheduleAdapter;
    private MatchFilterDialog dropdownMenu;
    private ArrayList<MatchSummary> scheduleList;

    /**
     * Guards match-row clicks in onChildClick, keyed by the clicked row view.
     */
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    /**
     * The id is kept under key_schedule_id in the arguments; updateHeader reads it back and adds a
     * match-status word to the pinned header only when it is 3.
     */
    public static ChatScheduleFragment newInstance(int scheduleId) {

        ChatScheduleFragment fragment = new ChatScheduleFragment();
        Bundle args = new Bundle();
        args.putInt("key_schedule_id", scheduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expandable_list;
    }

    @Override
    protected BaseExpandableListAdapter createAdapter() {
        return getScheduleAdapter();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Registering for header updates makes the pinned list call createHeaderView and
        // updateHeader below.
        getListView().setOnHeaderUpdateListener(this);

        // Listening
        getListView().setOnChildClickListener(this);
        getListView().setOnGroupClickListener(this);
    }

    public void showEmptyView() {
        if (mEmptyView instanceof ViewStub) {
            inflateEmptyView();
        }
        getListView().setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Setting a still-uninflated stub to GONE does not inflate it, so the empty layout stays
     * unbuilt until showEmptyView needs it.
     */
    public void hideEmptyView() {
        getListView().setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    private void inflateEmptyView() {
        if (mEmptyView instanceof ViewStub) {
            ((ViewStub) mEmptyView).setLayoutResource(R.layout.empty_view);
            // inflate puts the empty layout in the stub's place and returns it; keeping that view
            // in mEmptyView makes the visibility calls act on the real content from now on.
            mEmptyView = ((ViewStub) mEmptyView).inflate();
            ((ImageView) mEmptyView.findViewById(R.id.empty_icon))
                    .setImageResource(R.drawable.chat_schedule_no_data);
            ((TextView) mEmptyView.findViewById(R.id.empty_content))
                    .setText("暂无比赛");
        }
    }

    /**
     * Only forwards to showDropdown, anchoring the dialog at the given view.
     */
    public void findListView(View dropdown) {
        showDropdown(dropdown);
    }

    public void showDropdown(View dropdown) {

        // With no filter items, or a null list, the call does nothing and no dialog is built.
        if (presenter.getFilteredItems() != null
                && presenter.getFilteredItems().size() > 0) {

            getDropdown().show(dropdown, presenter.getFilteredItems());

        }

    }

    public MatchFilterDialog getDropdown() {

        // One dialog per fragment, created on first use so its callback is registered once.
        if (dropdownMenu == null) {
            dropdownMenu = new MatchFilterDialog(getContext());
            dropdownMenu.setCallback(matches -> setSchedules(matches));

        }
        return dropdownMenu;
    }

    /**
     * Keeps the chosen list as passed, not a copy, so getSchedules can return it, then lets the
     * presenter filter by it.
     */
    void setSchedules(ArrayList matches) {
        scheduleList = matches;
        presenter.filterSchedules(matches);
    }

    public ArrayList<MatchSummary> getSchedules() {

        return scheduleList;
    }

    public void showSchedules(List<ScheduleGroup> schedules) {
        // A null or empty list switches to the empty view; for schedule id 2 it also posts the
        // value 2 on the schedule_index bus event.
        if (schedules != null && schedules.size() > 0) {
            getScheduleAdapter().setSchedules(schedules);
            // Groups are expanded only after the adapter holds the new data, so the group count
            // read below is current.
            expandAllGroups();
            hideEmptyView();
        } else {
            showEmptyView();
            if (presenter.getScheduleId() == 2) {
                RxBus.get().post("schedule_index", 2);
            }
        }
    }

    private void expandAllGroups() {
        if (getScheduleAdapter() != null
                && getScheduleAdapter().getGroupCount() > 0) {
            // Expands every group, so all matches show without tapping a date.
            for (int i = 0; i < getScheduleAdapter().getGroupCount(); i++) {
                getListView().expandGroup(i);
            }
        }
    }

    public boolean isRefreshing() {
        // Reports the presenter's filter-active flag, and false while no presenter is set.
        return presenter != null ? presenter.isFilterActive() : false;
    }

    public void refresh() {
        refreshComplete();
    }

    /**
     * The position is not used: this only schedules finishLoading 500 ms later on the
     * pull-to-refresh frame, and does nothing when that frame is null.
     */
    public void scrollToPosition(int position) {

        if (getPtrFrame() != null) {

            getPtrFrame().postDelayed(() -> finishLoading(),
                    500);

        }

    }

    final void finishLoading() {
        getPtrFrame().refreshComplete();
    }

    protected ScheduleAdapter getScheduleAdapter() {
        if (scheduleAdapter == null) {
            // Built once, as a football list, with the presenter's requested schedule id as its
            // schedule type; the adapter adds the status word to group titles when that type is 3.
            scheduleAdapter = new ScheduleAdapter(getActivity(),
                    ScheduleAdapter.TYPE_FOOTBALL_SCHEDULE,
                    presenter.getRequestedScheduleId());
        }
        return scheduleAdapter;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
            int groupPosition, int chPosition, long id) {
        // Details open only when the guard's isFirstCallFor reports false for this row view; the
        // match id comes from the adapter at the clicked group and child position.
        if (!clickFilter.isFirstCallFor(v)) {
            AnalyticsUtils.trackMatch(getActivity(), "足球赛事详情");
            ScheduleDetailsActivity.launchForResult(getActivity(),
                    getScheduleAdapter().getChildItem(groupPosition, chPosition)
                            .id);
        }
        // Returning false leaves the click unconsumed by this listener.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
            int groupPosition, long id) {

        // Returning false keeps the list's own expand and collapse on a date tap.
        return false;
    }

    @Override
    public View createHeaderView() {
        // Inflated with no parent, so list layout params are set here to fill the width and wrap
        // the height.
        View root = getActivity().getLayoutInflater().inflate(
                R.layout.item_schedule_section, null);
        root.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void updateHeader(View root, int firstVisibleGroupPos) {
        // Rebuilds the pinned header for the first visible group: the arrow follows that group's
        // expanded state and the title repeats the group row's text.
        ScheduleGroup scheduleGroup = getScheduleAdapter().getGroupItem(
                firstVisibleGroupPos);
        LinearLayout mDateLayout = (LinearLayout) root.findViewById(R.id.head);
        TextView headView = (TextView) root.findViewById(R.id.item_contact_section_name);
        ImageView itemView = (ImageView) root.findViewById(R.id.contact_section_check);
        itemView.setImageResource(getListView().isGroupExpanded(
                firstVisibleGroupPos) ? R.drawable.schedule_up
                : R.drawable.schedule_down);
        // Nothing is written when the group or its match list is null; the header keeps its
        // previous title.
        if (scheduleGroup != null && scheduleGroup.list != null) {

            // Status comes from the first match's scheduleStatus: 0, 1, 4 and 9 each map to a
            // word, and any other code leaves it empty. For example, a group of 5 matches whose
            // first status is 4 reads as the date, then 5场比赛, then 已结束.
            if (getArguments().getInt("key_schedule_id") == 3) {
                String status = "";
                if (scheduleGroup.list.get(0).scheduleStatus == 0) {
                    status = "未开始";
                } else if (scheduleGroup.list.get(0).scheduleStatus == 1) {
                    status = "进行中";
                } else if (scheduleGroup.list.get(0).scheduleStatus == 4) {
                    status = "已结束";
                } else if (scheduleGroup.list.get(0).scheduleStatus == 9) {
                    status = "取消";
                }
                // The group date is in seconds; multiplying by 1000L gives the milliseconds Date
                // expects and keeps the product in long range.
                headView.setText(Html.fromHtml(DateUtils
                        .formatWithWeekdayPrefix("yyyy/MM/dd",
                                new Date(
                                        scheduleGroup.date * 1000L))
                        + "  " + scheduleGroup.list.size() + "场比赛  " + status));
            } else {

                headView.setText(Html.fromHtml(DateUtils
                        .formatWithWeekdayPrefix("yyyy/MM/dd",
                                new Date(
                                        scheduleGroup.date * 1000L))
                        + "  " + scheduleGroup.list.size() + "场比赛"));
            }
        }
    }
}
