/*
 * Hosts the mall screen: a SlidingTabLayout over a ViewPager whose pages are one or two
 * CommodityFragment instances. initViews builds nothing, so pages appear only when showCommodities
 * is called. That call creates the fragments, wires them to the shared page listener and then asks
 * the presenter to refresh the tab. Page selections come back through pageSelectListener and the
 * static selectPage bridge to presenter.setSelectedCount.
 */
package co.galretra.hongmi.ui.mall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PopupConfig;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 商城fragment
 */

public class MallFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<MallFragmentPresenter> {

    @BindView(R.id.tab)
    SlidingTabLayout mTab;

    @BindView(R.id.mall_pager_container)
    ViewPager mMallPagerContainer;

    /**
     * Tab titles handed to setViewPager together with the fragments list.
     */
    private String[] titles = {"元宝", "铜钱"};

    private CommodityFragment firstFragment;
    private CommodityFragment secondFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * A single listener instance, built by MallFragmentListener from this fragment, is given to
     * every CommodityFragment page through setCallback.
     */
    private PageSelectListener pageSelectListener = MallFragmentListener.create(this);

    /**
     * The values travel in the arguments Bundle, which the framework keeps when it re-creates the
     * fragment, unlike plain fields.
     */
    public static MallFragment newInstance(int current, int price) {
        MallFragment fragment = new MallFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("current", current);
        bundle.putInt("price", price);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Page 1 is always created, and page 2 only when isTwo is true. Both get the same price,
     * current and config and differ only in the first argument. They are appended in order, so
     * fragments holds page 1 and then page 2.
     */
    private void setupFragments(int current, int price, PopupConfig config,boolean isTwo) {
        firstFragment = CommodityFragment.newInstance(1, price, current,config);
        firstFragment.setCallback(pageSelectListener);
        fragments.add(firstFragment);
        if(isTwo){
        secondFragment = CommodityFragment.newInstance(2, price, current,config);
        secondFragment.setCallback(pageSelectListener);
        fragments.add(secondFragment);}
    }

    /**
     * price comes first here but second in setupFragments, and the values reach
     * CommodityFragment.newInstance as (1 or 2, price, current, config). This method needs the
     * views bound, since it uses mTab and mMallPagerContainer.
     */
    public void showCommodities(int price, int current,PopupConfig config,boolean isTwo) {
        setupFragments(current, price,config,isTwo);
        // A limit of 2 keeps both pages alive off screen, so switching tabs does not destroy
        // either child.
        mMallPagerContainer.setOffscreenPageLimit(2);
        // With a single page the tab strip is hidden; for example, isTwo false gives View.GONE.
        mTab.setVisibility(isTwo?View.VISIBLE:View.GONE);
        mTab.setViewPager(mMallPagerContainer, titles, getActivity(), fragments);

        presenter.refreshTab();
    }

    public void selectTab(int selectTab) {
        mTab.setCurrentTab(selectTab);
    }

    /**
     * isAdded skips the loop once the fragment is no longer attached to its activity. Otherwise
     * each page in fragments gets submitPurchase.
     */
    public void refreshAll() {
        if (isAdded()) {
            for (Fragment fragment : fragments) {
                ((CommodityFragment) fragment).submitPurchase();
            }
        }
    }

    private void selectPage(int currentPage) {
        presenter.setSelectedCount(currentPage);
    }

    /**
     * A static bridge that lets other classes in this package reach the private selectPage.
     */
    static void selectPage(MallFragment fragment, int i) {
        fragment.selectPage(i);
    }

    /**
     * Callback type handed to each CommodityFragment through setCallback.
     */
    public interface PageSelectListener {
        void onPageSelected(int position);
    }
}
