/*
 * Tabbed follow or fan list for one user. start() puts the user id, fans flag and name in the
 * intent. initViews injects the presenter and finds the tab strip and pager, which setTabs needs.
 * Pages and titles are read on demand from the presenter's lists, and two listeners keep tab strip
 * and pager on the same position.
 */
package co.galretra.hongmi.ui.user;

import android.content.Context;
import android.content.Intent;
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
 * A user's follow list or fan list, one page per user kind (大师, 普通用户). Extras: "user_id",
 * "fans" and "name" (the user's nickname for the title).
 */
public class MyFollowActivity extends MvpActivity<MyFollowPresenter> {

    private CommonTabLayout mTabLayout;
    private ViewPager mViewPager;

    public static void start(Context context, int userId, boolean fans, String name) {
        Intent intent = new Intent(context, MyFollowActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("fans", fans);
        intent.putExtra("name", name);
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

    /**
     * Your own lists read 我的关注 / 我的粉丝; another user's read "name的关注" / "name的粉丝".
     */
    public void updateTitle(int userId, boolean fansMode, String name) {
        String list = fansMode ? "粉丝" : "关注";
        // It is your own list only when logged in and the ids match. Logged in as 7 and viewing 7
        // with fans true gives 我的粉丝; viewing 3 named A with fans false gives A的关注.
        boolean own = presenter.getSession().isLoggedIn() && presenter.getSession().getUser().id == userId;
        // The whole || chain is the condition, so a null or empty name also falls back to the 我的
        // form.
        AppBarFragment.showToolbar(this, own || name == null || name.isEmpty() ? "我的" + list : name + "的" + list);
    }

    public void setTabs(ArrayList<CustomTabEntity> tabEntities) {
        mTabLayout.setTabData(tabEntities);
        mViewPager.setAdapter(new FollowPagerAdapter(getSupportFragmentManager()));
        // A tab tap moves the pager; a reselect does nothing.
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
                // A swipe moves the tab strip, closing the loop with the tap listener.
                mTabLayout.setCurrentTab(position);
            }
        });
    }

    private class FollowPagerAdapter extends FragmentPagerAdapter {

        FollowPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Count and items share one presenter list. getTitles must be at least as long, or
            // getPageTitle throws ArrayIndexOutOfBoundsException.
            return presenter.getPageFragments().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return presenter.getTitles()[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the page's fragment is not already in
            // the fragment manager.
            return presenter.getPageFragments().get(position);
        }
    }
}
