/*
 * Lists the football matches for one schedule status in an expandable list grouped by date, with a
 * pinned header per group, an empty state and a filter dialog. newInstance stores the status under
 * key_schedule_id. prepare() injects the presenter, and the adapter, built on first use, receives
 * the presenter's schedule id and toggleAttention as its follow callback. Loaded groups arrive
 * through onSchedulesLoaded, which switches between the list and the empty view and expands every
 * group. Refreshes are posted on getPtrFrame() with a 500 ms delay, and tapping a child opens the
 * match details screen.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.schedule.allfootball.adapter.AllFootballScheduleAdapter;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.PinnedHeaderExpandableListView;
import co.galretra.hongmi.views.dropdown.MatchFilterDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.hwangjr.rxbus.RxBus;

public class AllFootballScheduleFragment extends com.hwangjr.a.a.expandable.ExpandableCompatView<AllFootballSchedulePresenter>
        implements ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener,
        PinnedHeaderExpandableListView.PinnedHeaderUpdateListener {

    private AllFootballScheduleAdapter adapter;

    /**
     * The id goes into the fragment arguments, and updateHeader reads it back under the same key.
     */
    public static AllFootballScheduleFragment newInstance(int scheduleId) {
        AllFootballScheduleFragment fragment = new AllFootballScheduleFragment();
        Bundle data = new Bundle();
        data.putInt("key_schedule_id", scheduleId);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Used by toggleAttention, which checks it with the match id, and by onChildClick, which
     * checks it with the tapped view.
     */
    private CallFrequencyGuard clickGuard = new CallFrequencyGuard();

    @BindView(R.id.empty_view)
    View mEmptyView;


    @Override
    public BaseExpandableListAdapter createAdapter() {
        return getScheduleAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expandable_list;
    }

    @Override
    protected void prepare() {
        // getScheduleAdapter reads presenter, so injection must already have happened when the
        // adapter is first built.
        getComponent().inject(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        getListView().setOnHeaderUpdateListener(this);
        getListView().setOnChildClickListener(this);
        getListView().setOnGroupClickListener(this);
    }

    public AllFootballScheduleAdapter getScheduleAdapter() {
        // Built once. The schedule id is read from the presenter at that moment and passed as a
        // value.
        if (adapter == null) {
            adapter = new AllFootballScheduleAdapter(getActivity(),
                    2,
                    this::toggleAttention,
                    presenter.getScheduleId());
        }
        return adapter;
    }

    void toggleAttention(MatchSchedule2 item, int followStatus) {
        if (clickGuard.isFirstCallFor(item.id)) return;
        presenter.fetchSchedules(item.id,followStatus);
        // Only followStatus 2 schedules a reload, 500 ms later.
        if (followStatus == 2) {
            reloadDelayed();
        }
    }

    private void expandAllGroups() {
        // Expands groups 0 through getGroupCount() - 1, so every date section starts open after a
        // load. updateHeader chooses the arrow icon from this expanded state.
        if (getScheduleAdapter() != null && getScheduleAdapter().getGroupCount() > 0) {
            for (int i = 0; i < getScheduleAdapter().getGroupCount(); i++) {
                getListView().expandGroup(i);
            }
        }
    }

    private MatchFilterDialog dropdown;

    public void showDropdown(View anchor) {
        showFilterDropdown(anchor);
    }

    void showFilterDropdown(View anchor) {
        // With no cached list, or an empty one, the tap does nothing, so the dialog never opens
        // without entries.
        if (presenter.getCachedList() != null &&
                presenter.getCachedList().size() > 0)
            getDropdown().show(anchor, presenter.getCachedList());
    }

    public MatchFilterDialog getDropdown() {
        // Created on first use and then reused, so the callback is set only once. A chosen filter
        // goes through setItems to presenter.applyFilter.
        if (dropdown == null) {
            dropdown = new MatchFilterDialog(getContext());
            dropdown.setCallback(this::setItems);
        }
        return dropdown;
    }

    void setItems(ArrayList items) {
        presenter.applyFilter(items);
    }

    public void onSchedulesLoaded(List<ScheduleGroup> groups) {
        if (groups != null && groups.size() > 0) {
            hideEmptyView();
            // This uses the adapter field directly, so createAdapter() or getScheduleAdapter()
            // must have built it before the first non-empty load.
            adapter.setGroups(groups);
            expandAllGroups();
        } else {
            showEmptyView();
            // For schedule id 2, an empty result posts index 2 on the schedule_index tag.
            // AllFootballSchedulesTabFragment.setIndex then moves to its third tab, whose status
            // is 1, provided no page has been selected yet.
            if (presenter.getScheduleId() == 2)
                RxBus.get().post("schedule_index", Integer.valueOf(2));
        }
    }

    public void showEmptyView() {
        // The first call inflates the stub. After that, mEmptyView holds the inflated view and
        // this check is false.
        if (mEmptyView instanceof ViewStub) {
            inflateEmptyView();
        }

        getListView().setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        getListView().setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    private void inflateEmptyView() {
        // Checked again so that calling this after inflation does nothing.
        if (mEmptyView instanceof ViewStub) {
            ((ViewStub) mEmptyView).setLayoutResource(R.layout.empty_view);
            // inflate() puts the new view in place of the stub, so the field must switch to the
            // returned view for later visibility changes to reach what is on screen.
            mEmptyView = ((ViewStub) mEmptyView).inflate();
            ImageView emptyIcon = (ImageView) mEmptyView.findViewById(R.id.empty_icon);
            emptyIcon.setImageResource(R.drawable.chat_schedule_no_data);

            TextView handoffButton = (TextView) mEmptyView.findViewById(R.id.empty_content);
            handoffButton.setText("暂无比赛");
        }
    }

    public boolean isFollowed() {
        return presenter.isLoading();
    }

    public void goToLogin() {
        LoginActivity.start(getContext());
    }

    /**
     * Does nothing if getPtrFrame() is null now. After 500 ms, only positions 0 and 3 trigger a refresh.
     */
    public void reloadAfterDelay(int position) {
        if (getPtrFrame() != null) {
            getPtrFrame().postDelayed(() -> refreshForStatus(position), 500L);
        }
    }

    void refreshForStatus(int position) {
        // AllFootballSchedulesTabFragment calls reloadAfterDelay only for positions 0 to 2, so
        // from there only the first tab actually refreshes. Selecting position 1, for example,
        // schedules a call that does nothing.
        if (position == 0 || position == 3) {
            refreshNow();
        }
    }

    /**
     * 准备刷新
     */
    public void reloadDelayed() {
        // Skipped when getPtrFrame() is null at call time. Otherwise the refresh runs 500 ms later.
        if (getPtrFrame() != null)
            getPtrFrame().postDelayed(this::refreshNow, 500L);
    }

    final void refreshNow() {
        // Here this is only reached through a post on getPtrFrame(), so getPtrFrame() was non-null when the refresh
        // was scheduled.
        getPtrFrame().autoRefresh();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The details screen opens only when the guard returns false for this view. The method
        // always returns false, so the click is not reported as handled.
        if (!clickGuard.isFirstCallFor(v)) {
            AnalyticsUtils.trackMatch(getActivity(), "足球赛事详情");
            ScheduleDetailsActivity.launchForResult(getActivity(),
                    getScheduleAdapter().getChildAt(groupPosition, childPosition).id);
        }
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false leaves expanding and collapsing the group to the list's own handling.
        return false;
    }

    @Override
    public View createHeaderView() {
        // Inflated with no parent, so layout params from the layout file are not applied and full
        // width by wrap-content height is set here instead.
        View sectionHeader = getActivity().getLayoutInflater().inflate(R.layout.item_schedule_section, null);
        sectionHeader.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        return sectionHeader;
    }

    @Override
    public void updateHeader(View headerView, int groupPosition) {
        final ScheduleGroup scheduleGroup = getScheduleAdapter().getGroupAt(groupPosition);
        final LinearLayout head = (LinearLayout) headerView.findViewById(R.id.head);
        final TextView sectionName = (TextView) headerView.findViewById(R.id.item_contact_section_name);
        final ImageView imgGroup = (ImageView) headerView.findViewById(R.id.contact_section_check);
        head.setBackgroundResource(R.color.allfoot_e6e6e6);
        imgGroup.setImageResource(getListView().isGroupExpanded(groupPosition) ? R.drawable.schedule_up : R.drawable.schedule_down);
        // With no group or no match list, only the background and arrow are updated, and the
        // section text is left as it was.
        if (scheduleGroup != null && scheduleGroup.list != null) {

            // Status text is added only for schedule id 3. It is taken from the group's first
            // match, so that list must not be empty. A status other than 0, 1, 4 or 9 leaves the
            // status blank.
            if (getArguments().getInt("key_schedule_id")==3) {
                String status = "";
                if (scheduleGroup.list.get(0).scheduleStatus == 0) {
                    status = "未开始";
                }else if (scheduleGroup.list.get(0).scheduleStatus == 1) {
                    status = "进行中";
                }else if (scheduleGroup.list.get(0).scheduleStatus == 4) {
                    status = "已结束";
                }else if (scheduleGroup.list.get(0).scheduleStatus == 9) {
                    status = "取消";
                }
                // The group date is in seconds. Multiplying by the long literal keeps the product
                // in long arithmetic, since 1700000000 × 1000 = 1700000000000 ms is beyond the int
                // range.
                sectionName.setText(Html.fromHtml(DateUtils.formatWithWeekdayPrefix("yyyy/MM/dd", new Date(scheduleGroup.date * 1000L))
                        + "  " + scheduleGroup.list.size() + "场比赛  " + status));
            }else {
                sectionName.setText(Html.fromHtml(DateUtils.formatWithWeekdayPrefix("yyyy/MM/dd", new Date(scheduleGroup.date * 1000L))
                        + "  " + scheduleGroup.list.size() + "场比赛"));
            }

        }
    }


}
