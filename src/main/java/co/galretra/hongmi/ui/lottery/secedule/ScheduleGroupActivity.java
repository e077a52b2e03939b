/*
 * Hosts a segmented tab bar in which each tab shows a SchedulesFragment of schedule groups,
 * together with a bottom hint text and a confirm button. The presenter loads the data and then
 * calls setupThreeTabs or setupTwoTabs, which build the fragments and the tab bar. From then on,
 * tab changes flow through onTabSelect to the presenter and the current fragment. currentPosition
 * and lastSelectedPosition are indexes into fragments, shared by tab selection, the filter button
 * and refreshCurrentTab.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.ui.toolbar.AppBarWithSegmentTabFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ScheduleGroupActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<ScheduleGroupPresenter> implements OnTabSelectListener {
    public AppBarWithSegmentTabFragment tabFragment;

    @BindView(R.id.bottom_content) TextView mBottomContent;

    private String[] tabTitles = { "竞彩单关", "  亚盘  ", " 大小球 " };
    private String[] filterTitles = { "  胜负  ", "大小分"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentPosition = 0;
    /**
     * Position of the tab last refreshed through refreshCurrentTab. onTabSelect compares against it to
     * decide whether a newly selected tab clears its selection.
     */
    private int lastSelectedPosition = 0;

    /**
     * The presenter reads lottery_id from this intent in restoreState.
     */
    public static void start(Context context, int lotteryType, int selection) {
        Intent intent = new Intent(context, ScheduleGroupActivity.class);
        intent.putExtra("lottery_id", lotteryType);
        intent.putExtra("position", selection);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_group;
    }

    /**
     * Each list gets its own fragment, tagged with a type code that the fragment passes to its
     * adapter, and positions in fragments follow the order of tabTitles. Both position fields
     * start at the requested index, so if setCurrentTab reports that tab through onTabSelect, the
     * check there finds no change and the tab is not cleared.
     */
    public void setupThreeTabs(List<ScheduleGroup> schedules1, List<ScheduleGroup> schedules2, List<ScheduleGroup> schedules3, int position) {
        this.currentPosition = position;
        this.lastSelectedPosition = position;

        fragments.add(SchedulesFragment.newInstance(schedules1, 1));
        fragments.add(SchedulesFragment.newInstance(schedules2, 801));
        fragments.add(SchedulesFragment.newInstance(schedules3, 802));
        tabFragment = AppBarWithSegmentTabFragment.showInActivity(this, 1)
                .configureIcon(R.drawable.match_filter_view_selector, this::applyThreeTabFilter)
                .setTabs(getSupportFragmentManager(), tabTitles, R.id.schedule_container, fragments)
                .setNavigationClickListener(this::closeFromThreeTabs)
                .setTabSelectListener(this);
        // Posting runs the selection on a later pass of the main thread, after this method and the
        // tab bar chain above have finished.
        mBottomContent.post(() -> selectTab(position));
    }

    /**
     * The filter button acts on the current fragment and passes the tab bar's right text view as
     * the anchor for its filter dialog.
     */
    private void applyThreeTabFilter(View view) {
        ((SchedulesFragment) fragments.get(currentPosition)).attachFilterView(tabFragment.mRightTextView);
    }

    private void closeFromThreeTabs(View view) {
        finish();
    }

    private void selectTab(int position) {
        tabFragment.setCurrentTab(position);
    }


    /**
     * Same flow as setupThreeTabs, but with two fragments and filterTitles as the tab labels.
     */
    public void setupTwoTabs(List<ScheduleGroup> schedules1, List<ScheduleGroup> schedules2, int position) {
        this.currentPosition = position;
        this.lastSelectedPosition = position;

        fragments.add(SchedulesFragment.newInstance(schedules1, 2));
        fragments.add(SchedulesFragment.newInstance(schedules2, 704));
        tabFragment = AppBarWithSegmentTabFragment.showInActivity(this, 1)
                .configureIcon(R.drawable.match_filter_view_selector, this::applyTwoTabFilter)
                .setTabs(getSupportFragmentManager(), filterTitles, R.id.schedule_container, fragments)
                .setNavigationClickListener(this::closeFromTwoTabs)
                .setTabSelectListener(this);
        mBottomContent.post(() -> selectTabFromTwo(position));
    }

    private void applyTwoTabFilter(View view) {
        ((SchedulesFragment) fragments.get(currentPosition)).attachFilterView(tabFragment.mRightTextView);
    }

    private void closeFromTwoTabs(View view) {
        finish();
    }

    private void selectTabFromTwo(int position) {
        tabFragment.setCurrentTab(position);
    }

    /**
     * Example: lastSelectedPosition is 0 and the user picks tab 2. currentPosition becomes 2, the
     * presenter gets 2, the icon follows fragment 2, and since 2 != 0 fragment 2 clears its
     * selection. Picking tab 0 afterwards compares 0 with 0 and does not clear.
     */
    @Override
    public void onTabSelect(int position) {
        currentPosition = position;
        presenter.onSelectionChanged(position);
        setFilterIcon(((SchedulesFragment) fragments.get(currentPosition)).isFilterReady());
        if (currentPosition != lastSelectedPosition) {
            ((SchedulesFragment) fragments.get(currentPosition)).refreshSchedules();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    public void setBottomText(String s) {
        mBottomContent.setText(s);
    }

    /**
     * true shows the selected filter drawable, and false shows the plain one.
     */
    public void setFilterIcon(boolean showIcon) {
        tabFragment.setRightTextBackgroundRes(showIcon? R.drawable.icon_filter_sel : R.drawable.icon_filtrate);
    }

    @OnClick({R.id.sure})
    public void onSure() {
        presenter.showSelection();
    }

    /**
     * The index comes from the presenter's resultSelection, which onSelectionChanged keeps equal
     * to the selected tab.
     */
    public void refreshTab(int position) {
        ((SchedulesFragment) fragments.get(position)).refreshIfReady();
    }

    /**
     * Recording the position means that after leaving this tab and coming back, onTabSelect finds
     * the same index and keeps its selection. Other tabs are still cleared when they are selected.
     */
    public void refreshCurrentTab() {
        ((SchedulesFragment) fragments.get(currentPosition)).notifyDataChanged();
        lastSelectedPosition = currentPosition;
    }
}
