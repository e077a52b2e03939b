/*
 * Tabbed message list with a fixed 我的消息 title. start() puts group and tab in the intent, and
 * initViews injects the presenter and finds the tab strip and pager. setTabs fills the tabs and
 * attaches a pager adapter backed by the presenter's page lists. It then links strip and pager
 * both ways, opens the given tab and passes it to presenter.readMessages.
 */
package co.galretra.hongmi.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.util.ArrayList;

/**
 * The user's messages, one tab per message type (MyMessagePresenter). Extras: "group" and "tab".
 */
public class MyMessageActivity extends MvpActivity<MyMessagePresenter> {

    private CommonTabLayout mTabLayout;
    private ViewPager mViewPager;

    public static void start(Context context, int group, int tab) {
        Intent intent = new Intent(context, MyMessageActivity.class);
        intent.putExtra("group", group);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        mTabLayout = (CommonTabLayout) findViewById(R.id.tab_schedules);
        mViewPager = (ViewPager) findViewById(R.id.change_vp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "我的消息");
    }

    public void setTabs(ArrayList<CustomTabEntity> tabEntities, int tab) {
        mTabLayout.setTabData(tabEntities);
        // An offscreen limit equal to the tab count keeps every created page alive: with 3 tabs,
        // all 3 stay loaded while switching.
        mViewPager.setOffscreenPageLimit(tabEntities.size());
        mViewPager.setAdapter(new MessagePagerAdapter(getSupportFragmentManager()));
        // Tab taps move the pager; reselects are ignored.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
                // Each page that becomes current is passed to readMessages by index.
                presenter.readMessages(position);
            }
        });
        // When tab is 0 the pager is already on page 0 and raises no page-selected event. So
        // readMessages is also called directly for the opening tab.
        mViewPager.setCurrentItem(tab);
        mTabLayout.setCurrentTab(tab);
        presenter.readMessages(tab);
    }

    private class MessagePagerAdapter extends FragmentPagerAdapter {

        MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Count and items come from the same presenter list. getTitles must hold at least that
            // many titles, or getPageTitle throws ArrayIndexOutOfBoundsException.
            return presenter.getPageFragments().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return presenter.getTitles()[position];
        }

        @Override
        public Fragment getItem(int position) {
            return presenter.getPageFragments().get(position);
        }
    }
}
