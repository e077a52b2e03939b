/*
 * Hosts the basketball schedule tabs. setTabs builds a pager adapter over the presenter's
 * fragments and titles, sets the tab data and links tab selection and page selection both ways.
 * Page index 3 holds a BasketballFocusFragment and the other pages hold
 * ChatBasketballScheduleFragment lists. Each page selection refreshes that page and posts its
 * filtering state on "game_report". A "schedule_index" event moves to a page only until any page
 * change has been reported. onFilterClick and isFiltering forward to the current tab's fragment.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.AnalyticsUtils;

import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class SchedulesBasketballTabFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<SchedulesBasketballTabPresenter> {
    @BindView(R.id.tab_bask_schedules)
    CommonTabLayout mTabLayout;
    @BindView(R.id.bask_change_vp)
    ViewPager mViewPager;
    private TabPagerAdapter pagerAdapter;
    /**
     * Set true by every onPageSelected callback, including one caused by setIndex itself, and
     * never reset here. After that, setIndex stops moving the pager.
     */
    private boolean pageSelectedByUser = false;

    public static SchedulesBasketballTabFragment newInstance() {
        return new SchedulesBasketballTabFragment();
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_baskketball_schedule;
    }

    /**
     * Tabs and pager are wired in setTabs instead, so nothing is connected until setTabs is
     * called.
     */
    @Override
    protected void initViews() {

    }

    public void setTabs(ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabs) {
        // The adapter reads presenter.getFragments() and getTitles() on demand, so both must be
        // filled, and in the same order, before paging starts.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setTabData(tabs);
        setupListeners();
    }

    public void setupListeners() {
        // Up to 4 pages on each side stay attached, so with five pages or fewer no page fragment
        // is torn down while swiping.
        mViewPager.setOffscreenPageLimit(4);


        mTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab only redraws the tab layout.
                mTabLayout.notifyDataSetChanged();
            }

            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSelectedByUser = true;
                mTabLayout.setCurrentTab(position);
                // The title array is indexed by page position, so it must line up with the
                // fragment list.
                AnalyticsUtils.trackRecommend(getActivity(), presenter.getTitles()[position]);

                // Tab 3 holds the focus fragment, the others hold schedule lists
                if (position == 3) {
                    ((BasketballFocusFragment) presenter.getFragments().get(position)).refreshChat(position);
                    // The current tab was just set to position, so this posts the state of the
                    // same page that was refreshed.
                    RxBus.get().post("game_report", (((BasketballFocusFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).isChatFiltering()));

                } else {
                    ((ChatBasketballScheduleFragment) presenter.getFragments().get(position)).refreshDelayed(position);
                    RxBus.get().post("game_report", ((ChatBasketballScheduleFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).isFiltering());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets setIndex receive "schedule_index" events. It is undone in onDestroy().
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy() so no event reaches setIndex during teardown.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe(tags = {@Tag("schedule_index")})
    public void setIndex(Integer index) {
        if (!pageSelectedByUser) {
            // The index comes from the event, for example 2 from an empty list with schedule id 2.
            mViewPager.setCurrentItem(index);
            mTabLayout.setCurrentTab(index);
        }
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return presenter.getFragments().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return presenter.getTitles()[position];
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when its fragment manager holds no fragment
            // for that position yet.
            return (android.support.v4.app.Fragment) presenter.getFragments().get(position);
        }
    }

    public void onFilterClick(View view) {
        // Tab 3 goes through BasketballFocusFragment, which also requires a login before opening
        // the dropdown.
        if (mTabLayout.getCurrentTab() == 3)
            ((BasketballFocusFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).onFilterClick(view);
        else
            ((ChatBasketballScheduleFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).findListView(view);

    }

    public boolean isFiltering() {
        // Null list and null entries give false; otherwise the instanceof check picks which
        // fragment type to ask.
        if (presenter.getFragments() != null &&
                presenter.getFragments().get(mTabLayout.getCurrentTab()) != null)
            return (presenter.getFragments().get(mTabLayout.getCurrentTab())
                    instanceof ChatBasketballScheduleFragment) ?
                    ((ChatBasketballScheduleFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).isFiltering() : ((BasketballFocusFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).isChatFiltering();

        return false;
    }


}
