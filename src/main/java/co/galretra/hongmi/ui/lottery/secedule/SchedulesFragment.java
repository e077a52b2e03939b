/*
 * Shows one tab's schedule groups in a pinned-header expandable list, or an empty placeholder when
 * there are none. The activity creates it through newInstance, with the list and a type code in
 * its arguments. The presenter pushes data back through setSchedules and handles selection,
 * filtering and confirmation; this class forwards user actions to it. The adapter and the filter
 * dialog are built on first use and then reused, and the pinned header is redrawn from the group
 * beneath it whenever the list asks.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.ui.lottery.secedule.adapter.SelectionListener;
import co.galretra.hongmi.ui.recommend.RecommendAddActivity;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.PinnedHeaderExpandableListView;
import co.galretra.hongmi.views.dropdown.MatchFilterDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SchedulesFragment extends com.hwangjr.a.a.mvp.refresh.PtrSupportFragment<SchedulesPresenter> implements
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, PinnedHeaderExpandableListView.PinnedHeaderUpdateListener {

    @BindView(R.id.expandable_view) PinnedHeaderExpandableListView mExpandableStickyListView;
    @BindView(R.id.empty_view) View mEmptyView;

    /**
     * Adapter rows report a chosen match through this listener, which hands it to the presenter.
     */
    protected SelectionListener sectionProvider = this::handleMatchSelected;
    private MatchFilterDialog filterPopup;
    private ScheduleExpandableAdapter adapter;

    void handleMatchSelected(MatchSchedule2 sender) {
        presenter.selectMatch(sender);
    }

    /**
     * The list is cast to Serializable, so callers must pass a serializable List; the presenter
     * passes ArrayList instances.
     */
    public static SchedulesFragment newInstance(List<ScheduleGroup> schedules, int lotteryType) {
        SchedulesFragment fragment = new SchedulesFragment();

        Bundle args = new Bundle();
        args.putInt("lottery_id", lotteryType);
        args.putSerializable("schedule_data", (Serializable) schedules);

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

    /**
     * Built once so that initViews and later callers share a single adapter. It reads the type
     * code from the arguments set by newInstance.
     */
    protected ScheduleExpandableAdapter getAdapter() {

        if (adapter == null) {
            adapter = new ScheduleExpandableAdapter(getActivity(), sectionProvider, getArguments().getInt("lottery_id"));
        }
        return adapter;
    }

    /**
     * The flag is passed unchanged as the activity's showIcon argument.
     */
    public void updateFilterIcon(boolean isEmpty) {
        ((ScheduleGroupActivity)getActivity()).setFilterIcon(isEmpty);
    }

    public void refreshSchedules() {
        presenter.clearSelection();
    }

    /**
     * The dialog is kept after its first creation, and filter choices come back through
     * onFilterListChanged to presenter.applyFilter.
     */
    public MatchFilterDialog getFilterPopup() {
        if (filterPopup == null) {
            filterPopup = new MatchFilterDialog(getActivity());
            filterPopup.setCallback(this::onFilterListChanged);
        }

        return filterPopup;
    }

    void onFilterListChanged(ArrayList filterList) {
        presenter.applyFilter(filterList);
    }

    public void attachFilterView(View rightText) {
        presenter.showFilterDialog(rightText);
    }

    public void showFilterPopup(View drawer, ArrayList<MatchSummary> summary, boolean hasFootball) {
        getFilterPopup().showWithOptions(drawer, summary, hasFootball, false);
    }

    /**
     * The activity uses this result to pick the filter icon whenever the tab changes.
     */
    public boolean isFilterReady() {
        return presenter.isLoading();
    }

    @Override
    protected int getPtrMode() {
        return 2;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Do nothing
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Registering the header listener makes the list call createHeaderView and updateHeader
        // for its pinned section row.
        mExpandableStickyListView.setAdapter(getAdapter());
        mExpandableStickyListView.setOnHeaderUpdateListener(this);
        mExpandableStickyListView.setOnChildClickListener(this);
        mExpandableStickyListView.setOnGroupClickListener(this);
    }

    /**
     * A null or empty list shows the placeholder and leaves the presenter and adapter data as they
     * were. Otherwise both receive the same list and every group is expanded.
     */
    public void setSchedules(List<ScheduleGroup> schedules) {

        if (schedules == null || schedules.size() <= 0) {
            showEmptyView();

        } else {
            showListView();
            presenter.setSchedules(schedules);
            // The adapter must hold the new list before expandAllGroups reads its group count;
            // with 3 groups, expandGroup runs for 0, 1 and 2.
            getAdapter().setSchedules(schedules);
            expandAllGroups();
        }
    }

    /**
     * The group count comes from the adapter, since getCount counts visible rows and not
     * groups.
     */
    private void expandAllGroups() {
        int groupCount = mExpandableStickyListView.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            mExpandableStickyListView.expandGroup(i);
        }
    }

    public void notifyDataChanged() {
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The first call replaces the stub with its inflated layout; later calls only switch
     * visibility.
     */
    public void showEmptyView() {
        if (mEmptyView instanceof ViewStub) {
            inflateEmptyView();
        }

        mExpandableStickyListView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    public void showListView() {
        mExpandableStickyListView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    private void inflateEmptyView() {
        if (mEmptyView instanceof ViewStub) {
            ((ViewStub) mEmptyView).setLayoutResource(R.layout.empty_view);
            // inflate returns the new view, which replaces the stub reference, so the instanceof
            // checks fail afterwards and inflation happens only once.
            mEmptyView = ((ViewStub) mEmptyView).inflate();
            ((ImageView) mEmptyView.findViewById(R.id.empty_icon)).setImageResource(R.drawable.no_user_icon);
            ((TextView) mEmptyView.findViewById(R.id.empty_content)).setText("暂没有符合条件的比赛");
        }
    }

    public void openRecommendAdd(int match_type, MatchSchedule2 sender) {
        RecommendAddActivity.start(getActivity(), match_type, sender);
    }

    /**
     * The presenter is skipped while the fragment is not added to an activity.
     */
    public void refreshIfReady() {
        if (isAdded()) {
            presenter.confirmSelection();
        }
    }

    /* ExpandableListView.OnChildClickListener */

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning false leaves the list's default handling in place for child clicks.
        return false;
    }

    /* ExpandableListView.OnGroupClickListener */

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false keeps the list's default behaviour, so groups still expand and collapse
        // on tap.
        return false;
    }

    @Override
    public View createHeaderView() {
        // 加载布局
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.item_section, null);
        // A view inflated with a null parent gets no layout params, so full width and wrapped
        // height are set here.
        headerView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void updateHeader(View headerView, int i) {
        // i is the index of the group under the pinned header. A null group leaves the header as
        // it was last drawn.
        ScheduleGroup group = getAdapter().getGroup(i);
        if (group == null) {
            return;
        }

        // group.date is multiplied by 1000 because Date takes milliseconds, and the L suffix makes
        // the product a long.
        String headerName = String.format(Locale.getDefault(), getResources().getString(R.string.format_recommend_section),
                DateUtils.formatWithWeekdaySuffix("yyyy-MM-dd", new Date(group.date * 1000L)), group.list.size());
        // 更新
        TextView view = (TextView) headerView.findViewById(R.id.item_contact_section_name);
        view.setText(headerName);

        ImageView arrow = (ImageView) headerView.findViewById(R.id.arrow);
        // The arrow drawable follows whether group i is currently expanded.
        if (mExpandableStickyListView.isGroupExpanded(i)) {
            arrow.setImageResource(R.drawable.schedule_up);

        } else {
            arrow.setImageResource(R.drawable.schedule_down);
        }

    }
}
