/*
 * Holds one streak category's inner tabs, each a MasterRankingFragment page inside a ViewPager.
 * newInstance stores cred_type, lottery_id and index in the arguments. setupTabs picks a page set
 * from the lottery class: three pages titled from singleTitles, or two titled from matchTitles.
 * currentTab starts at the requested index and follows onPageSelected. MasterConsecutiveActivity
 * reads it through getCurrentTab and mirrors it into the sibling page through selectTab.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSlidingTabLayout;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

import java.util.ArrayList;

public class MasterConsecutiveFragment extends MvpSupportFragment<MasterConsecutiveFragmentPresenter>
        implements ViewPager.OnPageChangeListener {

    private String[] singleTitles = {"竞彩单关", "亚盘", "大小球"};
    private String[] matchTitles = {"胜负", "大小分"};
    @BindView(R.id.tab)
    FixSlidingTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ArrayList<Fragment> pages = new ArrayList<>();
    /**
     * Read by the host activity to sync the sibling page, so it must follow the visible page.
     */
    private int currentTab = 0;

    public static MasterConsecutiveFragment newInstance(int id, int type, int index) {
        MasterConsecutiveFragment fragment = new MasterConsecutiveFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("cred_type", type);
        bundle.putInt("lottery_id", id);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.master_consecutive_fragment;
    }

    @Override
    protected void initViews() {
    }

    public void setupTabs(int lotteryClass, int lotteryId, int index) {
        // Class 1 gets the three-page set, and any other value falls through to the two-page set.
        if (lotteryClass == 1) {
            setupHandicapTabs(lotteryId, index);
        } else {
            setupOverUnderTabs(lotteryId, index);
        }
    }

    private void setupHandicapTabs(int lotteryId, int index) {
        currentTab = index;

        // Every page shares the first two arguments (0 and 3) and differs only in the type code,
        // in the same order as singleTitles.
        pages.add(MasterRankingFragment.newInstanceWithCredType(0, 3, 601, lotteryId));
        pages.add(MasterRankingFragment.newInstanceWithCredType(0, 3, 801, lotteryId));
        pages.add(MasterRankingFragment.newInstanceWithCredType(0, 3, 802, lotteryId));

        // The titles and pages must have the same length, three here, for the strip to label each
        // page.
        mTab.setViewPager(mViewPager, singleTitles, getChildFragmentManager(), pages);
        mTab.setCurrentTab(index);
        mViewPager.addOnPageChangeListener(this);
    }

    private void setupOverUnderTabs(int lotteryId, int index) {
        currentTab = index;

        // Two pages, matching the two entries of matchTitles.
        pages.add(MasterRankingFragment.newInstanceWithCredType(0, 3, 701, lotteryId));
        pages.add(MasterRankingFragment.newInstanceWithCredType(0, 3, 704, lotteryId));

        mTab.setViewPager(mViewPager, matchTitles, getChildFragmentManager(), pages);
        mTab.setCurrentTab(index);
        mViewPager.addOnPageChangeListener(this);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void selectTab(int index) {
        mTab.setCurrentTab(index);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Switching pages reloads the page that was selected. Each entry in pages must be a
        // MasterRankingFragment, or the cast throws.
        currentTab = i;
        ((MasterRankingFragment) pages.get(i)).onRefresh();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
