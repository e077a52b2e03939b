/*
 * Hosts the four football schedule pages in a view pager under a sliding tab strip, and forwards
 * filter and readiness queries to the page on screen. initViews() builds the pages, three status
 * lists followed by the followed-matches page, and binds them to the tab layout. onPageSelected
 * keeps the tab in step, records analytics, asks a list page to reload and posts the page's state
 * on the game_report tag. The fragment stays registered on RxBus from onCreate to onDestroy, so
 * setIndex can receive schedule_index posts from its list pages.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.views.FixSlidingTabLayout;

import java.util.ArrayList;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class AllFootballSchedulesTabFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<AllFootballSchedulesTabPresenter> implements ViewPager.OnPageChangeListener {

    public static AllFootballSchedulesTabFragment newInstance() {
        return new AllFootballSchedulesTabFragment();
    }

    @BindView(R.id.tab_allfoot_schedules)
    FixSlidingTabLayout mTabLayout;
    @BindView(R.id.allfoot_change_vp)
    ViewPager mViewPager;

    private String[] titles = {"进行中", "已完成", "未开始", "关注"};
    private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();
    /**
     * Paired with titles by index. Only the first three entries are used, giving the list pages
     * statuses 2, 4 and 1.
     */
    private int[] statuses = {2, 4, 1, 3};

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_all_foot_schedule;
    }

    @Override
    protected void initViews() {
        initFragments();

        // With four pages, a limit of 4 keeps every other page retained, whichever page is shown.
        mViewPager.setOffscreenPageLimit(4);

        mTabLayout.setViewPager(mViewPager, titles, getChildFragmentManager(), fragments);

        mViewPager.addOnPageChangeListener(this);

    }

    private void initFragments() {
        // the last tab lists followed matches
        for (int i = 0; i < titles.length - 1; i++) {
            fragments.add(AllFootballScheduleFragment.newInstance(statuses[i]));
        }
        fragments.add(AllFootballFocusFragment.newInstance());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration here is paired with unregistration in onDestroy(), which happens before super.onDestroy()
        // runs.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * Set to true on the first page selection and never reset here, so after that setIndex ignores
     * every posted index.
     */
    private boolean pageSelecting = false;
    @Subscribe(tags = {@Tag("schedule_index")})
    public void setIndex(Integer index) {
        if (!pageSelecting)
            mTabLayout.setCurrentTab(index);

    }


    public void showDropdown(View view) {
        // Index 3 holds the followed-matches page, and any other index is cast to a status list
        // page, matching the order in initFragments().
        if (mTabLayout.getCurrentTab() == 3)
            ((AllFootballFocusFragment)fragments.get(mTabLayout.getCurrentTab())).onViewClick(view);
        else
            ((AllFootballScheduleFragment)fragments.get(mTabLayout.getCurrentTab())).showDropdown(view);
    }

    public boolean isCurrentTabReady(){
        // A null entry reports false. Otherwise the answer comes from whichever page type sits at
        // the current tab.
        if (fragments == null || fragments.get(mTabLayout.getCurrentTab())==null)
            return false;
        if (fragments.get(mTabLayout.getCurrentTab()) instanceof AllFootballScheduleFragment)
            return ((AllFootballScheduleFragment)fragments.get(mTabLayout.getCurrentTab())).isFollowed();
        else
            return ((AllFootballFocusFragment)fragments.get(mTabLayout.getCurrentTab())).isScrollable();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        pageSelecting = true;
        mTabLayout.setCurrentTab(position);
        AnalyticsUtils.trackRecommend(getActivity(), titles[position]);
        // Position 3 posts its isScrollable() state to game_report. Positions 0 to 2 schedule a
        // delayed reload and post isFollowed() instead, and refreshForStatus acts on that reload
        // only for position 0.
        if (position==3){
            ((AllFootballFocusFragment)fragments.get(position)).selectTab(position);
            RxBus.get().post("game_report", Boolean.valueOf(((AllFootballFocusFragment)fragments.get(mTabLayout.getCurrentTab())).isScrollable()));
        }else {
            ((AllFootballScheduleFragment)fragments.get(position)).reloadAfterDelay(position);
            RxBus.get().post("game_report", Boolean.valueOf(((AllFootballScheduleFragment)fragments.get(mTabLayout.getCurrentTab())).isFollowed()));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
