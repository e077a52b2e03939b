/*
 * Shows the forum's material sections as swipeable tabs, with one child fragment per category the
 * presenter passes to initTabs. A category tagged news becomes an information page that is kept
 * for later refreshes, master becomes a column page, and any other tag becomes a section post
 * list. Listeners set in initViews keep the tab strip and the pager in step. An event-bus message
 * tagged Information can switch tabs and refresh the information page, and activity results are
 * passed on to the children.
 */
package co.galretra.hongmi.ui.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.utils.AnalyticsUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * 论坛分区下滑里面的资料fragment
 */
public class BeMaterialFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<BeMaterialPresenter> {

    @BindView(R.id.tab_material)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.change_material_vp)
    ViewPager mViewPager;

    private TabPagerAdapter pagerAdapter;
    private InformationMainFragment informationFragment;
    /**
     * Set to true on any page change and never reset in this class.
     */
    private boolean userSelected = false;
    /**
     * Filled by createFragments and read by the pager adapter and onActivityResult; its order
     * defines the tab positions.
     */
    private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();


    public static BeMaterialFragment newInstance() {
        return new BeMaterialFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_be_material;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy(). Without that pairing,
        // refreshData could be delivered after teardown.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        setListeners();
    }

    /**
     * The children are built before the adapter because the adapter takes its page count from the
     * list. The tab strip is attached only after the pager has an adapter, so that it can read the
     * page titles.
     */
    public void initTabs(List<PostCategory> categories) {
        createFragments(categories);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);

        mViewPager.setCurrentItem(0);
    }

    public void setListeners() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and the pager listener below then reports the new
                // page to the presenter.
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
                userSelected = true; // 用户滑动切换选项卡
                // The presenter receives each newly selected page index, whether it came from a
                // swipe, a tab tap or setCurrentItem.
                presenter.showMaterialName(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void loadMaterial(String target) {
        // Ignored when isAdded() is false.
        if (!isAdded()) {
            return;
        }
        presenter.selectMaterial(target);
    }

    public void setCurrentTab(int index) {
        mTabLayout.setCurrentTab(index);
    }

    public void showToast(String msg) {
        AnalyticsUtils.trackPaid(getActivity(), msg);
    }

    private void createFragments(List<PostCategory> categories) {
        for (int i = 0; i < categories.size(); i++) {
            // Matching is on uniqueTag. For example, categories tagged news, master and any other
            // tag give an information page, a column page and a post list at positions 0, 1 and 2.
            if (categories.get(i).uniqueTag.equals("news")) {
                informationFragment = InformationMainFragment.newInstance(
                        categories.get(i).categoryId.intValue(), categories.get(i).subCategory);
                fragments.add(informationFragment);
            } else if (categories.get(i).uniqueTag.equals("master")) {
                fragments.add(ColumnFragment.newInstance());
            } else {
                // Post lists receive uniqueTag as their sub-category, whereas the information page
                // receives subCategory.
                fragments.add(BbsModuleDetailsFragment.newInstance(
                        categories.get(i).categoryId.intValue(), categories.get(i).uniqueTag));
            }
        }
    }

    private class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        public TabPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the presenter by position, so its names array needs an entry for
            // every fragment.
            return presenter.getNames()[position];
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter calls this only when the
            // fragment manager has no fragment for that page yet.
            return fragments.get(position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only children for which isAdded() is true receive the result, so the module lists get the
        // codes sent back from detail pages.
        for (android.support.v4.app.Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(tags = {
            @Tag("Information")
    })
    public void refreshData(Integer flag) {
        // A null flag is ignored. Otherwise the flag serves as the tab index for both the pager
        // and the strip, and the information page refreshes if one was created.
        if (null == flag) {
            return;
        }
        mViewPager.setCurrentItem(flag);
        mTabLayout.setCurrentTab(flag);
        if (null != informationFragment) {
            informationFragment.refreshCurrentPage();
        }
    }
}
