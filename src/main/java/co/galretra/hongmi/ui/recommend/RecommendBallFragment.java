/*
 * Tabbed page of recommendation lists, one RecommendItemFragment per tab, held in the fragments
 * list. setupSportsTabs or setupSubTabs fills that list and attaches it to the pager. After that,
 * the public methods pass each refresh, filter, search or sort request to every child, while
 * onFilterClick and getScrollableView reach only the child at currentPage. Page changes update
 * currentPage and tell the parent RecommendFilterFragment how to show its filter. RxBus recommend
 * and user change events refresh all children.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.views.FixSlidingTabLayout;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;
import com.hwangjr.rxbus.RxBus;
import com.scrollablelayout.ScrollableHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;

/**
 * 球赛推荐
 */
public class RecommendBallFragment extends MvpSupportFragment<RecommendBallPresenter>
        implements ViewPager.OnPageChangeListener, ScrollableHelper.ScrollableContainer {

    @BindView(R.id.tab)
    FixSlidingTabLayout mTab;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * titles has four entries and subTitles two, matching the number of fragments each setup
     * method adds.
     */
    private String[] titles = {"竞彩单关", "竞彩实战", "亚盘", "大小球"};
    private String[] subTitles = {"胜负", "大小分"};
    private int currentPage = 0;
    /**
     * Positions in this list line up with pager positions, which currentPage indexes. Each entry
     * is cast to RecommendItemFragment by the methods below, so every element must be one.
     */
    private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();

    public static RecommendBallFragment newInstance(int lotteryId) {
        RecommendBallFragment fragment = new RecommendBallFragment();
        Bundle args = new Bundle();
        args.putInt("lottery_id", lotteryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_ball;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy(), which runs before super.onDestroy(). The bus keeps a reference to
        // this fragment until then.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
    }

    public void setupSportsTabs() {
        // Appends to fragments without clearing it. Calling either setup method twice, or both,
        // leaves more fragments in the list than titles.
        fragments.add(RecommendItemFragment.newInstance(601, 1));
        fragments.add(RecommendItemFragment.newInstance(3, 2));
        fragments.add(RecommendItemFragment.newInstance(801, 1));
        fragments.add(RecommendItemFragment.newInstance(802, 1));

        // An offscreen limit equal to the tab count keeps all four pages alive once they are
        // created.
        mViewPager.setOffscreenPageLimit(4);
        mTab.setViewPager(mViewPager, titles, getChildFragmentManager(), fragments);
        mViewPager.addOnPageChangeListener(this);
    }

    public void setupSubTabs() {
        fragments.add(RecommendItemFragment.newInstance(701, 1));
        fragments.add(RecommendItemFragment.newInstance(704, 1));

        // Same reasoning as above, with two pages.
        mViewPager.setOffscreenPageLimit(2);
        mTab.setViewPager(mViewPager, subTitles, getChildFragmentManager(), fragments);
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * 设置不同状态下的筛选的显示状态
     */
    private void updateFilterStatus(boolean showAll) {
        ((RecommendFilterFragment) getParentFragment()).setMatchFilterViewStatus(showAll);
    }


    /**
     * 设置筛选类型的可见性
     *
     * @param visiableStatus View 的可见性
     */
    private void applyFilterType(int visiableStatus) {
        ((RecommendFilterFragment) getParentFragment()).setMatchFilterVisibility(visiableStatus);
    }

    @Subscribe(tags = {@Tag("event_recommend_change"), @Tag("event_user_change")})
    public void onRecommendChange(UserInfo userInfo) {
        // The UserInfo payload is ignored. An event on either tag refreshes every child.
        refreshItems();
    }


    /***************************对外暴露op**********************************************************************/

    public void selectTab(int tabIndex, String phrase) {
        // The search runs only for a non-empty phrase, and it then applies to every child, not
        // only the selected tab.
        mTab.setCurrentTab(tabIndex);
        if (!TextUtils.isEmpty(phrase)) {
            searchItems(phrase);
        }
    }

    public void refreshItems() {
        for (android.support.v4.app.Fragment fragment : fragments) {
            ((RecommendItemFragment) fragment).reloadIfAdded();
        }
    }

    public void setItemsFilter(int status) {
        for (android.support.v4.app.Fragment fragment : fragments) {
            ((RecommendItemFragment) fragment).onTypeChanged(status);
        }
    }

    public void searchItems(String search) {
        for (android.support.v4.app.Fragment fragment : fragments) {
            ((RecommendItemFragment) fragment).setKeyword(search);
        }
    }

    /**
     * sort goes to each child's onStatusChanged. sortItems below sends its string to
     * onFilterChanged instead.
     */
    public void setItemsSort(int sort) {
        for (android.support.v4.app.Fragment fragment : fragments) {
            ((RecommendItemFragment) fragment).onStatusChanged(sort);
        }
    }

    /**
     * Same effect as searchItems: each child's setKeyword receives the text.
     */
    public void filterItems(String filter) {
        for (android.support.v4.app.Fragment fragment : fragments) {
            ((RecommendItemFragment) fragment).setKeyword(filter);
        }
    }

    public void sortItems(String sort) {
        for (android.support.v4.app.Fragment fragment : fragments) {
            ((RecommendItemFragment) fragment).onFilterChanged(sort);
        }
    }

    public void onFilterClick(View view) {
        ((RecommendItemFragment) fragments.get(currentPage))
                .onFilterClick(view);
    }

    @Override
    public View getScrollableView() {
        // The current child is cast to LoadMoreCompatView, so this fails unless that child is one.
        return ((LoadMoreCompatView) fragments.get(currentPage)).getRecyclerView();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int
            positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Kept so getScrollableView() and onFilterClick address the page on screen.
        currentPage = position;

        // Page 1 hides the filter type (8, View.GONE) only when the lottery type of the lottery_id
        // argument is 1. Every other case shows it (0, View.VISIBLE) and passes the selected
        // child's refreshing state to the parent filter.
        if (currentPage == 1 &&
                (LotteryUtils.getLotteryType(getArguments().getInt("lottery_id"))) == 1) {
            applyFilterType(8); // 不显示筛选类型
        } else {
            applyFilterType(0);
            updateFilterStatus(((RecommendItemFragment) fragments.get
                    (position)).isRefreshing());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
