/*
 * Shows one basketball schedule as a pinned-header expandable list. The presenter loads the
 * sections and calls showSchedules, which fills the adapter, expands every group and switches
 * between the list and an empty view inflated lazily from a ViewStub. The filter dropdown is built
 * from the presenter's filteredMatches. The user's choice is kept in matches and passed to
 * presenter.filterMatches, and the presenter reads it back through getMatches after a reload.
 * Child clicks open the details activity, and updateHeader draws the pinned group header.
 */
package co.galretra.hongmi.ui.schedule.basketball;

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
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.ui.schedule.ScheduleAdapter;
import co.galretra.hongmi.ui.schedule.basketball.details.ScheduleBasketballDetailsActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.PinnedHeaderExpandableListView;
import co.galretra.hongmi.views.dropdown.MatchFilterDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.hwangjr.rxbus.RxBus;

public class ChatBasketballScheduleFragment extends com.hwangjr.a.a.expandable.ExpandableCompatView<ChatBasketballSchedulePresenter>
        implements ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener,
        PinnedHeaderExpandableListView.PinnedHeaderUpdateListener {

    /**
     * onChildClick passes the clicked view to isFirstCallFor and opens the details screen only
     * when it returns false.
     */
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();
    /**
     * Starts as whatever view sits at R.id.empty_view. If that is a ViewStub, inflateEmptyView
     * replaces it with the inflated view, and the instanceof checks are false from then on.
     */
    @BindView(R.id.empty_view)
    View mEmptyView;

    private ScheduleAdapter adapter;

    /**
     * The id is stored under "key_schedule_id". updateHeader and the presenter's readScheduleId
     * read it back from there.
     */
    public static ChatBasketballScheduleFragment newInstance(int scheduleId) {
        ChatBasketballScheduleFragment fragment = new ChatBasketballScheduleFragment();
        Bundle args = new Bundle();
        args.putInt("key_schedule_id", scheduleId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reports false until presenter is set.
     */
    public boolean isFiltering() {
        if (presenter != null)
            return presenter.isFiltering();
        return false;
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
    protected void initViews() {
        super.initViews();
        // The header listener supplies createHeaderView and updateHeader for the pinned section
        // header.
        getListView().setOnHeaderUpdateListener(this);
        getListView().setOnChildClickListener(this);
        getListView().setOnGroupClickListener(this);
    }

    @Override
    protected BaseExpandableListAdapter createAdapter() {
        // Returns the same lazily built instance as getAdapter, so the list and this class share
        // one adapter.
        return getAdapter();
    }

    /**
     * The adapter is built once on first call and reused after that. presenter must already be set,
     * because its schedule id is passed in at construction.
     */
    protected ScheduleAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ScheduleAdapter(getActivity(), ScheduleAdapter.TYPE_BASKETBALL_SCHEDULE, presenter.readScheduleId());
        }
        return adapter;
    }

    private MatchFilterDialog filterDropdown;
    /**
     * Last selection from the filter dropdown; null until the user picks one. The presenter passes
     * it back to filterMatches after a reload while filtering is on.
     */
    private ArrayList<MatchSummary> matches;

    public void findListView(View view) {
        showFilterDropdown(view);
    }


    public ArrayList<MatchSummary> getMatches() {
        return matches;
    }

    public void showFilterDropdown(View view) {
        // The dropdown opens only when the presenter has a non-empty filteredMatches list; before
        // any filter result arrives, a click does nothing.
        if (presenter.getFilteredMatches() != null && presenter.getFilteredMatches().size() > 0)
            getFilterDropdown().show(view, presenter.getFilteredMatches());
    }

    public MatchFilterDialog getFilterDropdown() {
        // Built once. Its callback stores the selection and asks the presenter to refilter with
        // it.
        if (filterDropdown == null) {
            filterDropdown = new MatchFilterDialog(getContext());
            filterDropdown.setCallback(new MatchFilterDialog.Callback() {
                @Override
                public void onSelected(ArrayList matches) {
                    setMatches(matches);
                }
            });
        }
        return filterDropdown;
    }

    private void setMatches(ArrayList matches) {
        this.matches = matches;
        presenter.filterMatches(matches);
    }

    public void showSchedules(List<ScheduleGroup> schedules) {
        // A null or empty list shows the empty view. For schedule id 2 it also posts
        // "schedule_index" 2, which SchedulesBasketballTabFragment.setIndex uses to move its pager
        // to page 2 unless a page change has already been reported.
        if (schedules != null && schedules.size() > 0) {
            getAdapter().setSchedules(schedules);
            expandAllGroups();
            showListView();
        } else {
            showEmptyView();
            if (presenter.getScheduleId() == 2)
                RxBus.get().post("schedule_index", 2);
        }
    }

    private void expandAllGroups() {
        // The group count is read again on each pass, and each group index from 0 up is expanded.
        if (getAdapter() != null && getAdapter().getGroupCount() > 0) {
            for (int i = 0; i < getAdapter().getGroupCount(); i++) {
                getListView().expandGroup(i);
            }
        }
    }

    public void showEmptyView() {
        // Only the first call inflates; later calls just toggle the two visibilities.
        if (mEmptyView instanceof ViewStub) {
            inflateEmptyView();
        }
        getListView().setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    public void showListView() {
        getListView().setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    private void inflateEmptyView() {
        if (mEmptyView instanceof ViewStub) {
            ((ViewStub) mEmptyView).setLayoutResource(R.layout.empty_view);
            // inflate puts the new view in the stub's place and returns it. Reassigning the field
            // makes later visibility calls act on the real view and stops further inflation.
            mEmptyView = ((ViewStub) mEmptyView).inflate();
            ((ImageView) mEmptyView.findViewById(R.id.empty_icon)).setImageResource(R.drawable.chat_schedule_no_data);
            ((TextView) mEmptyView.findViewById(R.id.empty_content)).setText("暂无比赛");
        }
    }

    public void onLoadComplete() {
        refreshComplete();
    }

    /**
     * The refresh runs 500 ms later. It is scheduled only if getPtrFrame() is non-null at call time.
     */
    public void refreshDelayed(int schedule) {
        if (getPtrFrame() != null) {
            getPtrFrame().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When the delay ends, doRefresh reads getPtrFrame again rather than reusing
                    // the frame seen at scheduling time.
                    doRefresh();
                }
            }, 500);
        }

    }

    final void doRefresh() {
        getPtrFrame().autoRefresh();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (!clickFilter.isFirstCallFor(v)) {
            AnalyticsUtils.trackMatch(getActivity(), "足球赛事详情");
            // The child item supplies both qtId and id for the details activity.
            ScheduleBasketballDetailsActivity.startClearTop(getActivity(), getAdapter().getChildItem(groupPosition, childPosition).qtId, getAdapter().getChildItem(groupPosition, childPosition).id);
        }
        // Returning false leaves the list's default click handling in place.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false keeps the default expand and collapse on group clicks.
        return false;
    }

    @Override
    public View createHeaderView() {
        // Inflated with no parent, so explicit AbsListView layout params are set: full width,
        // height wrapping the content.
        View header = getActivity().getLayoutInflater().inflate(R.layout.item_schedule_section, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(params);
        return header;
    }

    @Override
    public void updateHeader(View sectionView, int groupPosition) {
        ScheduleGroup group = getAdapter().getGroupItem(groupPosition);
        LinearLayout head = (LinearLayout) sectionView.findViewById(R.id.head);
        TextView name = (TextView) sectionView.findViewById(R.id.item_contact_section_name);
        ImageView imageView = (ImageView) sectionView.findViewById(R.id.contact_section_check);
        // The arrow icon follows the group's current expansion state.
        imageView.setImageResource(getListView().isGroupExpanded(groupPosition) ? R.drawable.schedule_up : R.drawable.schedule_down);

        if (group != null && group.list != null) {
            // The list with id 3 also shows the status of the section's first match
            if (getArguments().getInt("key_schedule_id") == 3) {
                // Status codes 0, 1, 4 and 9 of the group's first match each map to a fixed label;
                // any other code gives an empty string.
                String status = group.list.get(0).scheduleStatus == 0 ? "未开始" : (group.list.get(0).scheduleStatus == 1 ? "进行中" : (group.list.get(0).scheduleStatus == 4 ? "已结束" : (group.list.get(0).scheduleStatus == 9 ? "取消" : "")));
                // group.date is taken as seconds; multiplying by 1000L gives long milliseconds for
                // Date. For example, 1,000,000 becomes 1,000,000,000 ms, and the long factor keeps
                // large values from overflowing int arithmetic.
                name.setText(Html.fromHtml((DateUtils.formatWithWeekdayPrefix("yyyy/MM/dd", new Date(group.date * 1000L)))
                        + "  "
                        + group.list.size()
                        + "场比赛"
                        + "  "
                        + status));
            } else {
                name.setText(Html.fromHtml((DateUtils.formatWithWeekdayPrefix("yyyy/MM/dd", new Date(group.date * 1000L)))
                        + "  "
                        + group.list.size()
                        + "场比赛"));
            }

        }
    }
}
