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
public class BeMaterialFragment extends com.hwangjr.a.a.d.c.a_2<BeMaterialPresenter> {

    @BindView(R.id.tab_material)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.change_material_vp)
    ViewPager mViewPager;

    private TabPagerAdapter pagerAdapter;
    private InformationMainFragment informationFragment;
    private boolean userSelected = false;
    private ArrayList<android.support.v4.b.n> fragments = new ArrayList<>();


    public static BeMaterialFragment newInstance() {
        return new BeMaterialFragment();
    }

    @Override
    protected int b() {
        return R.layout.fragment_tab_be_material;
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Registration here is paired with unregistration in x(). Without that pairing,
        // refreshData could be delivered after teardown.
        RxBus.get().register(this);
    }

    @Override
    public void x() {
        RxBus.get().unregister(this);
        super.x();
    }

    @Override
    protected void c() {
        setListeners();
    }

    /**
     * The fragments list is never cleared, so each call appends a full new set of pages.
     */
    public void initTabs(List<PostCategory> categories) {
        createFragments(categories);
        pagerAdapter = new TabPagerAdapter(o());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);

        mViewPager.setCurrentItem(0);
    }

    public void setListeners() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.f() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Set on every page change, including changes made through setCurrentItem.
                userSelected = true; // 用户滑动切换选项卡
                f_4.showMaterialName(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void loadMaterial(String target) {
        // Ignored when r() is false.
        if (!r()) {
            return;
        }
        f_4.selectMaterial(target);
    }

    public void setCurrentTab(int index) {
        mTabLayout.setCurrentTab(index);
    }

    public void showToast(String msg) {
        AnalyticsUtils.trackPaid(m(), msg);
    }

    private void createFragments(List<PostCategory> categories) {
        for (int i = 0; i < categories.size(); i++) {
            // uniqueTag and categoryId must be non-null or this throws. "news" and "master" get
            // their own pages; any other tag becomes a module list, with the tag passed as its
            // target.
            if (categories.get(i).uniqueTag.equals("news")) {
                informationFragment = InformationMainFragment.newInstance(
                        categories.get(i).categoryId.intValue(), categories.get(i).subCategory);
                // Only the last "news" category is kept in informationFragment.
                fragments.add(informationFragment);
            } else if (categories.get(i).uniqueTag.equals("master")) {
                fragments.add(ColumnFragment.newInstance());
            } else {
                fragments.add(BbsModuleDetailsFragment.newInstance(
                        categories.get(i).categoryId.intValue(), categories.get(i).uniqueTag));
            }
        }
    }

    private class TabPagerAdapter extends android.support.v4.b.w {
        public TabPagerAdapter(android.support.v4.b.s fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The name array is indexed by page position, so it must be at least as long as
            // fragments.
            return f_4.getNames()[position];
        }

        @Override
        public android.support.v4.b.n a(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {

        // Only children for which r() is true receive the result, so the module lists get the
        // codes sent back from detail pages.
        for (android.support.v4.b.n fragment : fragments) {
            if (fragment.r()) {
                fragment.a(requestCode, resultCode, data);
            }
        }

        super.a(requestCode, resultCode, data);
    }

    @Subscribe(tags = {
            @Tag("Information")
    })
    public void refreshData(Integer flag) {
        // A null flag is ignored. The value is used as both the pager and tab index, so it must be
        // within the page count.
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
