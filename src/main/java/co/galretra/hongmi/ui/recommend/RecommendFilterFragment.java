/*
 * Hosts a recommendation list beneath filter controls: a collapsible head, two checkbox-driven
 * popups, a match filter icon, free and follow toggles, and five ranking shortcuts. The list lives
 * in a child RecommendBallFragment created by showBallFragment, and most controls forward their
 * choice to it, so showBallFragment must run first. A pull asks the child to refresh, and the
 * header closes when an "event_complete_refresh" RxBus event arrives. An "event_filter_status"
 * event swaps the match icon. Ranking taps go to the presenter, and onRankingItemClick chooses the
 * screen to start.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.dropdown.DropdownPopup;
import co.galretra.hongmi.views.dropdown.PullMenuItem;
import co.galretra.hongmi.views.schedule.CheckedTextWithDescView;

import com.hwangjr.a.a.mvp.refresh.PtrHeaderHelper;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;
import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.scrollablelayout.ScrollableLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Master filter fragment
 *
 */
public class RecommendFilterFragment extends MvpSupportFragment<RecommendFilterPresenter> implements PtrHandler {
    @BindView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrame;
    @BindView(R.id.sl_root)
    ScrollableLayout mScrollableLayout;
    @BindView(R.id.head)
    LinearLayout mHead;

    @BindView(R.id.recommend_master_filtrate)
    CheckBox mMasterFilter;
    @BindView(R.id.recommend_price_filtrate)
    CheckBox mPriceFilter;
    @BindView(R.id.match_filtrate)
    ImageView mMatchFilter;

    @BindView(R.id.follow_check)
    CheckedTextWithDescView mFollowCheck;
    @BindView(R.id.check_free)
    CheckedTextWithDescView mFreeCheck;

    @BindView(R.id.surpass_celebrity)
    TextView mCelebrity;
    @BindView(R.id.consecutive_winning)
    TextView mWinning;

    /**
     * One guard instance serves all five ranking views routed through startMasterRankingActivity.
     */
    private CallFrequencyGuard clickGuard = new CallFrequencyGuard();

    RecommendBallFragment ballFragment;
    /**
     * getMasterDropdown and getPriceDropdown create these on first use, and later openings reuse
     * the same popups.
     */
    DropdownPopup masterDropdown, priceDropdown;

    /**
     * The flag is stored under "lottery_id" in the arguments; nothing in this class reads it back.
     */
    public static RecommendFilterFragment newInstance(int flag) {
        RecommendFilterFragment fragment = new RecommendFilterFragment();
        Bundle args = new Bundle();
        args.putInt("lottery_id", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshComplete and setMatchFilterViewStatus only get @Subscribe events through this
        // RxBus call. onDestroy() makes the matching call before super.onDestroy(), so keep the two paired.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_suggest_filter;
    }

    @Override
    protected void initViews() {
        initPtrFrame();
    }

    protected void initPtrFrame() {
        PtrHeaderHelper.setupHeader(mPtrFrame);
        // With the cube pull-to-refresh library, loading lasts at least 1000 ms and the header
        // takes 1500 ms to close. setPullToRefresh(false) starts a refresh on release instead of
        // during the pull, and the header is not kept open while refreshing.
        mPtrFrame.setLoadingMinTime(1000);
        mPtrFrame.setDurationToCloseHeader(1500);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(false);
        // Registering this fragment as the handler routes checkCanDoRefresh and onRefreshBegin
        // here.
        mPtrFrame.setPtrHandler(this);
    }

    public void showBallFragment(int flag) {
        ballFragment = RecommendBallFragment.newInstance(flag);
        // commit() only schedules the transaction, so the child may not be added yet when this
        // method returns, which is why applyBallFilter checks isAdded().
        getChildFragmentManager().beginTransaction().add(R.id.fragment_container, ballFragment).commit();

        mScrollableLayout.getHelper().setCurrentScrollableContainer(ballFragment);
    }

    public void applyBallFilter(int playerId, String key) {
        // Calls made before the child is attached are ignored. The "0" key matches the value
        // onFreeListener sends when the free box is checked.
        if (ballFragment.isAdded()) {
            ballFragment.selectTab(playerId, key);
            // key 为 "0" 时自动把免费选中
            if (key.equals("0")) {
                mFreeCheck.setChecked(true);
            }
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only while mScrollableLayout.isHeadTop() holds and the content itself can be
        // pulled down.
        return mScrollableLayout.isHeadTop() ? PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) : false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The child refreshes its data, and the spinner stops only when refreshComplete receives
        // its RxBus event.
        ballFragment.refreshItems();
    }

    @Subscribe(tags = {@Tag("event_complete_refresh")})
    public void refreshComplete(String flag) {
        // The guard makes a completion event harmless when no pull refresh is running, such as
        // after refreshBallFragment, which never starts the header. The String payload is ignored.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
    }

    public void refreshBallFragment() {
        ballFragment.refreshItems();
    }

    /**
     * Returns the child's current page index; threeTabPage derives the rankings' tab from the same
     * value.
     */
    public int getBallFilter() {
        return ballFragment.getCurrentPage();
    }

    @OnCheckedChanged({R.id.recommend_master_filtrate})
    public void onMasterFilter(boolean isBad) {
        if (isBad) {
            scrollToHead();
            AnalyticsUtils.trackRecommend(getActivity(), "大师筛选");
            mMasterFilter.setChecked(true);
            getMasterDropdown().showAt(mMasterFilter);
        }
    }

    @OnCheckedChanged({R.id.recommend_price_filtrate})
    public void onPriceFilter(boolean isI) {
        if (isI) {
            scrollToHead();
            AnalyticsUtils.trackRecommend(getActivity(), "价格筛选");
            mPriceFilter.setChecked(true);
            getPriceDropdown().showAt(mPriceFilter);
        }
    }

    @OnClick({R.id.match_filtrate})
    public void onMatchFilterClick(View view) {
        ballFragment.onFilterClick(view);
    }

    @Subscribe(tags = {@Tag("event_filter_status")})
    public void setMatchFilterViewStatus(Boolean status) {
        if (status) {
            mMatchFilter.setImageResource(R.drawable.icon_filter_sel);
        } else {
            mMatchFilter.setImageResource(R.drawable.icon_filtrate);
        }
    }

    /**
     * key is a View visibility constant, and the two ranking labels follow the icon. For example,
     * VISIBLE gives updateFilterLabels(false), which shows both mCelebrity and mWinning; GONE or
     * INVISIBLE gives true, which hides both.
     */
    public void setMatchFilterVisibility(int key) {
        mMatchFilter.setVisibility(key);
        updateFilterLabels(key != View.VISIBLE);
    }

    /**
     * visible is true when the match icon is not visible, and true hides both labels; the two
     * lines are written differently but always give the same visibility.
     */
    private void updateFilterLabels(boolean visible) {
        mCelebrity.setVisibility(visible ? View.GONE : View.VISIBLE);
        mWinning.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }

    public void openLogin() {
        LoginActivity.start(getActivity());
    }

    @OnClick({R.id.check_free})
    public void onFreeListener(View view) {
        // The box is toggled by hand, and then the child filters with "0" when it is checked and
        // "-1" when not; the same "0" makes applyBallFilter check the box.
        mFreeCheck.setChecked(!mFreeCheck.isChecked());
        ballFragment.filterItems(mFreeCheck.isChecked() ? "0" : "-1");
    }

    @OnClick({R.id.follow_check})
    public void onFollowListener(View view) {
        // Follow only informs the presenter; the box itself changes only through
        // toggleFollowCheck.
        presenter.onFilterClick();
    }

    public void toggleFollowCheck() {
        mFollowCheck.setChecked(!mFollowCheck.isChecked());
        // Uses sort mode 1 when follow is checked after the toggle and 0 otherwise, so toggling
        // twice restores both the box and the sort.
        ballFragment.setItemsSort(!mFollowCheck.isChecked() ? 0 : 1);
    }

    private DropdownPopup getMasterDropdown() {
        if (masterDropdown == null) {
            masterDropdown = new MasterDropdown();
        }

        return masterDropdown;
    }

    /**
     * Master level popup: a pick filters the list by the item's sort order.
     */
    class MasterDropdown extends DropdownPopup {
        MasterDropdown() {
            // Needs the presenter and activity to be ready, because the menu items come from
            // presenter.getMasterLevels() here, and only on the first opening.
            super(getActivity(), presenter.getMasterLevels());
        }

        @Override
        public BaseRecyclerAdapter.OnItemClickListener<PullMenuItem> createAdapter() {
            return this::onMenuItemClick;
        }

        void onMenuItemClick(View view, PullMenuItem item, int position) {
            // Unchecking fires onMasterFilter(false), which returns without acting. masterDropdown
            // is this same popup, since getMasterDropdown is its only creator.
            mMasterFilter.setChecked(false);
            mMasterFilter.setText(item.code);
            masterDropdown.setSelectedIndex(position);
            ballFragment.setItemsFilter(item.sortOrder);
            masterDropdown.dismiss();
        }

        @Override
        public void onPopupDismissed() {
            // Scrolls back to undo the scrollToHead done when the popup was opened.
            mMasterFilter.setChecked(false);
            scrollToTop();
        }
    }

    private DropdownPopup getPriceDropdown() {
        if (priceDropdown == null) {
            priceDropdown = new PriceDropdown();
        }
        return priceDropdown;
    }

    /**
     * Price interval popup: a pick sorts the list by the item's name.
     */
    class PriceDropdown extends DropdownPopup {
        PriceDropdown() {
            super(getActivity(), presenter.getPriceIntervals());
        }

        @Override
        public BaseRecyclerAdapter.OnItemClickListener<PullMenuItem> createAdapter() {
            return this::onMenuItemClick;
        }

        void onMenuItemClick(View view, PullMenuItem item, int position) {
            mPriceFilter.setChecked(false);
            mPriceFilter.setText(item.code);
            priceDropdown.setSelectedIndex(position);
            // Unlike the master popup, a price pick sorts the child's items by the item's name
            // instead of filtering them.
            ballFragment.sortItems(item.name);
            priceDropdown.dismiss();
        }

        @Override
        public void onPopupDismissed() {
            mPriceFilter.setChecked(false);
            scrollToTop();
        }
    }

    final void scrollToTop() {
        mScrollableLayout.scrollTo(0, 0);
    }

    private void scrollToHead() {
        // Scrolls by mHead's measured height so the head moves out of view; before layout,
        // getHeight is 0 and this scrolls to the top.
        mScrollableLayout.scrollTo(0, mHead.getHeight());
    }

    @OnClick({R.id.surpass_celebrity, R.id.consecutive_winning, R.id.profit_celebrity, R.id.popularity_super,
            R.id.bole})
    public void startMasterRankingActivity(View view) {
        // onRankingItemClick later tells the five views apart by their id.
        if (!clickGuard.isFirstCallFor(view)) {
            presenter.onRankingClick(view);
        }
    }

    /** The tips pager's football page (竞彩单关, 竞彩实战, 亚盘, 大小球) among the rankings' three tabs, which lack 竞彩实战. */
    private int threeTabPage(int flag) {
        // For example, flag 1 with page 2 gives 1, and flag 1 with page 0 gives 0; any other flag
        // returns the page unchanged.
        return flag == 1 && ballFragment.getCurrentPage() > 0 ? ballFragment.getCurrentPage() - 1 : ballFragment.getCurrentPage();
    }

    public void onRankingItemClick(View view, int flag) {
        // flag is passed to each target screen. surpass_celebrity and consecutive_winning convert
        // the page with threeTabPage, while the others pass ballFragment.getCurrentPage()
        // unchanged; only bole starts without an analytics event.
        switch (view.getId()) {
            // 胜率红人
            case R.id.surpass_celebrity:
                AnalyticsUtils.trackRecommend(getActivity(), "胜率红人");
                int col_sort_type_award = 1;
                MasterRankingActivity.start(getActivity(), getString(R.string.surpass_celebrity),
                        col_sort_type_award, flag, threeTabPage(flag));
                break;

            // 盈利红人
            case R.id.profit_celebrity:
                AnalyticsUtils.trackRecommend(getActivity(), "盈利红人");
                int col_sort_type_participation = 2;
                MasterRankingActivity.start(getActivity(), getString(R.string.profit_celebrity),
                        col_sort_type_participation, flag, ballFragment.getCurrentPage());
                break;

            //人气明星
            case R.id.popularity_super:
                AnalyticsUtils.trackRecommend(getActivity(), "人气明星");
                int col_sort_type_fans = 4;
                MasterRankingActivity.start(getActivity(), getString(R.string.popularity_super),
                        col_sort_type_fans, flag, ballFragment.getCurrentPage());
                break;

            // 连红榜
            case R.id.consecutive_winning:
                AnalyticsUtils.trackRecommend(getActivity(), "连红榜");
                MasterConsecutiveActivity.start(getActivity(), flag, 0, threeTabPage(flag));
                break;

            // 博乐
            case R.id.bole:
                BoleRankingActivity.start(getActivity(), flag, ballFragment.getCurrentPage());
                break;
            default:
                break;
        }
    }
}
