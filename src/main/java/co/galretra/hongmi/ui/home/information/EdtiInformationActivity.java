/*
 * Shows a tabbed screen whose pages come from the injected TabPresenter, with the tab strip and
 * the view pager kept on the same index. The pager's adapter keeps no data of its own and reads
 * page count, titles and fragments from the presenter each time it is asked. onCreate shows the
 * toolbar and sets a first adapter. When TabPresenter.restoreState calls setTabs, the tab strip is
 * filled, the listeners are wired and the pager gets a fresh adapter.
 */
package co.galretra.hongmi.ui.home.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.util.ArrayList;

/**
 *资讯列表页面
 */
public class EdtiInformationActivity extends MvpActivity<TabPresenter>{


    @BindView(R.id.tab_information)
    CommonTabLayout mTabLayout;
    @BindView(R.id.tab_viewpager)
    ViewPager mViewPager;
    private TabPagerAdapter pagerAdapter;

    /**
     * 跳转
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EdtiInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edti_information;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "资讯列表");

        // The count and the pages are read from presenter.getFragments() when the pager asks for
        // them, so the pager shows however many fragments that list holds at that moment.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

    }


    public void setTabs(ArrayList<CustomTabEntity> tabs) {
        mTabLayout.setTabData(tabs);
        setupViewPager();
    }

    public void setupViewPager() {
        // Keeps up to three pages on each side of the current one; with the three tabs
        // TabPresenter defines, every page stays alive while switching.
        mViewPager.setOffscreenPageLimit(3);

        // Tab clicks move the pager, and the page listener below moves the tab highlight, so both
        // widgets stay on the same index whichever one the user touches.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A new adapter is set here so the pager queries getCount again, now that TabPresenter has
        // filled its fragment list before calling setTabs.
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
    }


    @Override
    protected void initViews() {
            // Injection assigns the TabPresenter through EdtiInformationActivityMembersInjector.
            getComponent().inject(this);
    }

    /**
     * getPageTitle indexes the presenter's titles array by position, so titles must have at least
     * as many entries as the fragment list.
     */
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
        public Fragment getItem(int position) {
            return presenter.getFragments().get(position);
        }
    }
}
