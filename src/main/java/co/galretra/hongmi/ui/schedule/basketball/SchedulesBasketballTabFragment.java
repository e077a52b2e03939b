package co.galretra.hongmi.ui.schedule.basketball;

import android.os.Bundle;
import android.support.v4.b.s;
import android.support.v4.b.w;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.AnalyticsUtils;

import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;

/**
 * Hosts the tab strip and the pager. The casts below require page 3 to be a
 * BasketballFocusFragment and every other page a ChatBasketballScheduleFragment.
 */
public class SchedulesBasketballTabFragment extends com.hwangjr.a.a.d.c.a_2<SchedulesBasketballTabPresenter> {
    @BindView(R.id.tab_bask_schedules)
    CommonTabLayout mTabLayout;
    @BindView(R.id.bask_change_vp)
    ViewPager mViewPager;
    private TabPagerAdapter pagerAdapter;
    /**
     * Set on the first page selection. From then on, "schedule_index" events no longer move the
     * pager.
     */
    private boolean pageSelectedByUser = false;

    public static SchedulesBasketballTabFragment newInstance() {
        return new SchedulesBasketballTabFragment();
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_tab_baskketball_schedule;
    }

    @Override
    protected void c() {

    }

    public void setTabs(ArrayList<com.flyco.tablayout.a.a_2> tabs) {
        pagerAdapter = new TabPagerAdapter(o());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setTabData(tabs);
        setupListeners();
    }

    public void setupListeners() {
        // Keeps up to four neighbouring pages alive, so switching tabs does not recreate their
        // fragments.
        mViewPager.setOffscreenPageLimit(4);


        mTabLayout.setOnTabSelectListener(new com.flyco.tablayout.a.b_2() {
            @Override
            public void b(int position) {
                mTabLayout.a();
            }

            @Override
            public void a_(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.f() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSelectedByUser = true;
                mTabLayout.setCurrentTab(position);
                // Titles and fragments share the same index, one entry per page.
                AnalyticsUtils.trackRecommend(m(), f_4.getTitles()[position]);

                // Tab 3 holds the focus fragment, the others hold schedule lists
                if (position == 3) {
                    ((BasketballFocusFragment) f_4.getFragments().get(position)).refreshChat(position);
                    // Posts the filter state of the page now shown on "game_report".
                    com.hwangjr.rxbus.b_2.a().a("game_report", (((BasketballFocusFragment) f_4.getFragments().get(mTabLayout.getCurrentTab())).isChatFiltering()));

                } else {
                    ((ChatBasketballScheduleFragment) f_4.getFragments().get(position)).refreshDelayed(position);
                    com.hwangjr.rxbus.b_2.a().a("game_report", ((ChatBasketballScheduleFragment) f_4.getFragments().get(mTabLayout.getCurrentTab())).isFiltering());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(new TabPagerAdapter(o()));
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Registration lets setIndex receive "schedule_index" events. It is undone in x().
        com.hwangjr.rxbus.b_2.a().a(this);
    }

    @Override
    public void x() {
        // Unregistered before super.x() so no event reaches setIndex during teardown.
        com.hwangjr.rxbus.b_2.a().b(this);
        super.x();
    }

    @com.hwangjr.rxbus.a.b_2(a = @com.hwangjr.rxbus.a.c(a = "schedule_index"))
    public void setIndex(Integer index) {
        // A page chosen by the user wins over the posted index.
        if (!pageSelectedByUser) {
            mViewPager.setCurrentItem(index);
            mTabLayout.setCurrentTab(index);
        }
    }

    /**
     * Count, titles and pages are read from the presenter on every call, so its titles array must
     * be at least as long as its fragment list.
     */
    private class TabPagerAdapter extends w {

        public TabPagerAdapter(s fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return f_4.getFragments().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return f_4.getTitles()[position];
        }

        @Override
        public android.support.v4.b.n a(int position) {
            return (android.support.v4.b.n) f_4.getFragments().get(position);
        }
    }

    /**
     * Page 3 forwards the click to the focus fragment. Every other page opens its own filter
     * dropdown.
     */
    public void onFilterClick(View view) {
        if (mTabLayout.getCurrentTab() == 3)
            ((BasketballFocusFragment) f_4.getFragments().get(mTabLayout.getCurrentTab())).onFilterClick(view);
        else
            ((ChatBasketballScheduleFragment) f_4.getFragments().get(mTabLayout.getCurrentTab())).findListView(view);

    }

    public boolean isFiltering() {
        // Returns false when the fragment list or the current entry is null. Any page that is not
        // a schedule list is treated as the focus fragment.
        if (f_4.getFragments() != null &&
                f_4.getFragments().get(mTabLayout.getCurrentTab()) != null)
            return (f_4.getFragments().get(mTabLayout.getCurrentTab())
                    instanceof ChatBasketballScheduleFragment) ?
                    ((ChatBasketballScheduleFragment) f_4.getFragments().get(mTabLayout.getCurrentTab())).isFiltering() : ((BasketballFocusFragment) f_4.getFragments().get(mTabLayout.getCurrentTab())).isChatFiltering();

        return false;
    }


}
