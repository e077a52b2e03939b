/*
 * Drives the home screen: a pull-to-refresh scroll view holding a head banner, a shortcut row,
 * horizontal lists for hot matches, masters, combat and float ads, and a vertical list of edit
 * posts. initViews() sets up the layout managers and adapters, then asks the presenter for data.
 * The presenter's results come back through the show* methods, which fill those sections. Clicks
 * pass through one shared CallFrequencyGuard and then open detail screens, post "home_more" bus
 * events or follow a ShareContent link. The index of the last opened article is kept so
 * onActivityResult can patch that row in place.
 */
package co.galretra.hongmi.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.ShareContent;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.ui.bbs.ColumnArticleActivity;
import co.galretra.hongmi.ui.bbs.adapter.ColumnModuleListAdapter;
import co.galretra.hongmi.ui.home.adapter.AdAdapter;
import co.galretra.hongmi.ui.home.adapter.CombatAdapter;
import co.galretra.hongmi.ui.home.adapter.HomeHotMacthAdapter;
import co.galretra.hongmi.ui.home.adapter.ShouMiAdapter;
import co.galretra.hongmi.ui.home.information.EdtiInformationActivity;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.schedule.basketball.details.ScheduleBasketballDetailsActivity;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.ItemSpacingDecoration;
import co.galretra.hongmi.views.AdapterConflictsScrollView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.library.decoration.SpacingItemDecoration;
import com.hwangjr.a.a.mvp.refresh.PtrHeaderHelper;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * Home screen fragment. It asks presenter to load data, and the show* methods put the results into
 * the banner, shortcuts, hot matches, master lists, combat list, float ads and edit list.
 */
public class HomeFragment extends MvpSupportFragment<HomePresenter> {
    /**
     * These fields are filled by HomeFragment$$ViewBinder when the layout is bound, and set back
     * to null on unbind.
     */
    @BindView(R.id.home_head_convenientBanner)
    ConvenientBanner<ShareContent> mHeadConvenientBanner;
    @BindView(R.id.home_new_match_convenientBanner)
    RecyclerView mHomeNewMatchConvenientBanner;
    @BindView(R.id.home_edite_recycler)
    RecyclerView mHomeEditeRecycler;
    @BindView(R.id.home_shou_mi_recycler)
    RecyclerView mHomeShouMiRecycler;
    @BindView(R.id.home_scrol)
    AdapterConflictsScrollView mHomeScroll;
    @BindView(R.id.jcdg)
    RadioButton mJcdg;
    @BindView(R.id.yapan)
    RadioButton mYapan;
    @BindView(R.id.dxq)
    RadioButton mDxq;
    @BindView(R.id.sf)
    RadioButton mSf;
    @BindView(R.id.dxf)
    RadioButton mDxf;
    @BindView(R.id.gg)
    LinearLayout mGg;
    @BindView(R.id.home_gg)
    RecyclerView mHomeGg;
    @BindView(R.id.shortcut_recycler)
    LinearLayout mShortcutRecycler;
    @BindView(R.id.combat)
    RecyclerView mCombat;
    @BindView(R.id.combat_layout)
    LinearLayout mCombatLayout;
    @BindView(R.id.home_recycler_view_frame)
    PtrFrameLayout mPtrFrameLayout;

    @BindView(R.id.home_edite_more)
    TextView mHomeEditeMore;
    @BindView(R.id.home_master_more)
    TextView mHomeMasterMore;
    @BindView(R.id.home_new_match_more)
    TextView mHomeNewMatchMore;

    /**
     * moreRecommend (2) and moreSchedules (3) are sent as the payload of the "home_more" bus
     * event. defaultMasterTab (1) is the jcdg tab that initViews() checks.
     */
    public static int moreRecommend = 2;
    private static int moreSchedules = 3;
    private static int defaultMasterTab = 1;

    /**
     * Kept so that onBannerClick can map a banner page position back to its ShareContent.
     */
    private List<ShareContent> banners;
    private List<MatchSchedule2> hotMatches;

    private ColumnModuleListAdapter editeAdapter;
    private ShouMiAdapter shouMiAdapter;
    private AdAdapter floatAdAdapter;
    private CombatAdapter combatAdapter;
    /**
     * The current master tab: 1 jcdg, 2 sf, 3 dxf, 4 yapan, 5 dxq. refreshMasterData sets it and
     * onMasterClick reads it to pick the personal-page tab.
     */
    private int masterType = defaultMasterTab;

    /**
     * Index of the last opened hot article. onActivityResult uses it to update that row when the
     * article screen returns.
     */
    private int clickedPosition = 0;

    /**
     * One guard shared by all click handlers, keyed by the view passed in. The handlers act only
     * when isFirstCallFor returns false.
     */
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @OnClick(R.id.home_master_more)
    public void onStartRecommend(View v) {
        // Switching to another tab is requested over the bus rather than by calling the host
        // directly.
        if (!clickFilter.isFirstCallFor(v)) {
            AnalyticsUtils.trackHome(getActivity(), "大师殿堂-更多");
            RxBus.get().post("home_more", moreRecommend);
        }
    }

    @OnClick(R.id.home_new_match_more)
    public void onStartSchedulesTabFragment(View v) {
        if (!clickFilter.isFirstCallFor(v)) {
            AnalyticsUtils.trackHome(getActivity(), "热门赛事-更多");
            RxBus.get().post("home_more", moreSchedules);
        }
    }

    @Override
    protected void initViews() {
        // The layout is bound before initViews runs, so every view field used below is already
        // set.
        presenter.loadScreenSize();
        AppBarFragment.showToolbarInFragment(this, "赢球大师");
        // Turning off nested scrolling lets the outer scroll view handle all scrolling of the edit
        // list.
        mHomeEditeRecycler.setNestedScrollingEnabled(false);

        PtrHeaderHelper.setupHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadAll();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull may start only when the scroll view cannot scroll up. The refresh itself
                // reloads every section.
                return !canChildScrollUp(mHomeScroll);
            }
        });
        // Adapters are created here, before any data arrives, so the show* methods can call
        // setItems and setData on them without null checks.
        startBannerAutoScroll();
        setupLayoutManagers();
        setBannerListener();
        setupShouMiList();
        setupFloatAd();
        setupCombatList();

        editeAdapter = new ColumnModuleListAdapter(mHomeEditeRecycler);
        mHomeEditeRecycler.addItemDecoration(new SpacingItemDecoration(getContext(), 1, 2));

        editeAdapter.setOnItemClickListener(HomeItemClickListener.create(this));
        mHomeEditeRecycler.setAdapter(editeAdapter);
        // Checking jcdg and loading tab 1 keeps the selected button in step with masterType's
        // initial value.
        mJcdg.setChecked(true);

        presenter.loadMatchPage(defaultMasterTab);


    }

    /**
     * Saves position before launching for a result, because onActivityResult has no other way to
     * tell which row changed.
     */
    void onHotArticleClick(View view, Post post, int position) {

        if (!clickFilter.isFirstCallFor(view)) {

            AnalyticsUtils.trackHome(getActivity(), "热门精选");
            clickedPosition = position;
            ColumnArticleActivity.launchForResult(getActivity(), post.postId, false);

        }

    }


    /**
     * Makes the banner height a fixed fraction of the width: for screenWidth 1080, 1080 *
     * 0.34666667 = 374.4, truncated to 374 px. Looping starts off until showBanners enables it.
     */
    public void setBannerHeight(int screenWidth) {

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mHeadConvenientBanner.getLayoutParams();
        params1.height = (int) (screenWidth * 0.34666667);
        mHeadConvenientBanner.setLayoutParams(params1);
        mHeadConvenientBanner.setCanLoop(false);

    }

    /**
     * requestCode is ignored. Only resultCode and clickedPosition decide the update, so these
     * branches assume the returned screen was opened from the edit list at clickedPosition. Code 4
     * adds a comment and moves the post to the top: with clickedPosition 2, rows 0 and 1 shift to
     * 1 and 2. Codes 3 and 5 change a count and put the post back at the same index. Code 1
     * removes the row. Any other code changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 4)//更新评论
        {
            Post post = (Post) editeAdapter.getData().get(clickedPosition);
            post.commentNum = post.commentNum + 1;
            post.lastestCommentTimeStr = "刚刚";
            editeAdapter.getData().remove(clickedPosition);
            editeAdapter.getData().add(0, post);
            editeAdapter.notifyDataSetChanged();
        } else if (resultCode == 3)//评论数减一
        {
            Post post = (Post) editeAdapter.getData().get(clickedPosition);
            post.commentNum = post.commentNum - 1;
            editeAdapter.getData().remove(clickedPosition);
            editeAdapter.getData().add(clickedPosition, post);
            editeAdapter.notifyDataSetChanged();
        } else if (resultCode == 1)//删除
        {
            editeAdapter.getData().remove(clickedPosition);
            editeAdapter.notifyDataSetChanged();
        } else if (resultCode == 5)//点赞
        {
            Post post = (Post) editeAdapter.getData().get(clickedPosition);
            post.praiseNum = post.praiseNum + 1;
            editeAdapter.getData().remove(clickedPosition);
            editeAdapter.getData().add(clickedPosition, post);
            editeAdapter.notifyDataSetChanged();
        }


        // The superclass call runs for every result code, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void prepare() {
        // Injection runs in prepare so dependencies such as the presenter exist before initViews
        // uses them.
        getComponent().inject(this);
    }

    public void startBannerAutoScroll() {
        // Turns the banner page every 5000 ms.
        mHeadConvenientBanner.startTurning(5000L);
    }

    public void setBannerListener() {

        mHeadConvenientBanner.setOnItemClickListener(this::onBannerClick);

    }

    /**
     * position indexes the banners list saved by showBanners.
     */
    void onBannerClick(int position) {
        // The banner itself is the guard key, so taps on different pages count as clicks on one
        // view.
        if (!clickFilter.isFirstCallFor(mHeadConvenientBanner)) {

            AnalyticsUtils.trackHome(getActivity(), "banner");

            openAdLink(banners.get(position));

        }
    }

    @OnClick(R.id.home_edite_more)
    public void onEditClick(View view) {
        if (!clickFilter.isFirstCallFor(view)) {
            EdtiInformationActivity.start(getContext());
        }
    }

    /**
     * The edit list scrolls vertically and the master, hot-match, float-ad and combat lists scroll
     * horizontally. Each gets its own manager, because a LayoutManager can be attached to only one
     * RecyclerView.
     */
    public void setupLayoutManagers() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHomeEditeRecycler.setLayoutManager(layoutManager);
        LinearLayoutManager shouMilayoutManager = new LinearLayoutManager(getContext());
        shouMilayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHomeShouMiRecycler.setLayoutManager(shouMilayoutManager);
        LinearLayoutManager newMatchlayoutManager = new LinearLayoutManager(getContext());
        newMatchlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHomeNewMatchConvenientBanner.setLayoutManager(newMatchlayoutManager);
        LinearLayoutManager gglayoutManager = new LinearLayoutManager(getContext());
        gglayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHomeGg.setLayoutManager(gglayoutManager);
        LinearLayoutManager combatlayoutManager = new LinearLayoutManager(getContext());
        combatlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCombat.setLayoutManager(combatlayoutManager);
    }

    public void refreshComplete() {
        mPtrFrameLayout.refreshComplete();
    }

    /**
     * A null list leaves the previous pages in place. Looping is enabled only for more than one
     * page: one banner gives setCanLoop(false).
     */
    public void showBanners(List<ShareContent> banners) {
        this.banners = banners;
        if (this.banners != null) {
            mHeadConvenientBanner.setPages(new CBViewHolderCreator<HomeBannerHolder>() {
                @Override
                public HomeBannerHolder createHolder() {
                    return new HomeBannerHolder();
                }

            }, banners)
                    //设置两个点图片作为翻页指示器
                    .setPageIndicator(new int[]{R.drawable.home_banner_dot_sel, R.drawable.home_banner_dot});

            if (this.banners.size() > 1) {
                mHeadConvenientBanner.setCanLoop(true);
            } else {
                mHeadConvenientBanner.setCanLoop(false);
            }
        }
    }

    /**
     * The ids map to tab numbers in an order that differs from the buttons: jcdg 1, sf 2, dxf 3,
     * yapan 4, dxq 5. Each click both records the tab and reloads the master list for it.
     */
    @OnClick({R.id.jcdg, R.id.yapan, R.id.dxq, R.id.sf, R.id.dxf})
    public void refreshMasterData(View v) {
        if (!clickFilter.isFirstCallFor(v)) {
            switch (v.getId()) {
                case R.id.jcdg:
                    masterType = 1;
                    presenter.loadMatchPage(1);
                    break;
                case R.id.yapan:
                    masterType = 4;
                    presenter.loadMatchPage(4);
                    break;
                case R.id.dxq:
                    masterType = 5;
                    presenter.loadMatchPage(5);
                    break;
                case R.id.sf:
                    masterType = 2;
                    presenter.loadMatchPage(2);
                    break;
                case R.id.dxf:
                    masterType = 3;
                    presenter.loadMatchPage(3);
                    break;
                default:
                    break;
            }
        }
    }

    public void setupShouMiList() {
        shouMiAdapter = new ShouMiAdapter();
        mHomeShouMiRecycler.setAdapter(shouMiAdapter);
        shouMiAdapter.setListener(this::onMasterClick);
    }

    /**
     * The target page tab comes from the tab shown when the master was tapped. Types 2 and 3 use
     * the overload with an extra argument of 6. Any other value opens nothing.
     */
    void onMasterClick(View v, UserInfo user) {
        if (!clickFilter.isFirstCallFor(v)) {
            AnalyticsUtils.trackHome(getActivity(), "大师殿堂-大师个人页面");
            switch (masterType) {
                case 1:
                    AccountPersonalPageActivity.launch(getActivity(), user.id, "jcdg");
                    break;
                case 2:
                    AccountPersonalPageActivity.launch(getActivity(), user.id, 6, "sf");
                    break;
                case 3:
                    AccountPersonalPageActivity.launch(getActivity(), user.id, 6, "dxf");
                    break;
                case 4:
                    AccountPersonalPageActivity.launch(getActivity(), user.id, "yp");
                    break;
                case 5:
                    AccountPersonalPageActivity.launch(getActivity(), user.id, "dxq");
                    break;
                default:
                    break;
            }
        }
    }

    public void setupCombatList() {
        combatAdapter = new CombatAdapter();
        combatAdapter.setListener(this::onCombatClick);
        mCombat.addItemDecoration(new ItemSpacingDecoration(5, false));
        mCombat.setAdapter(combatAdapter);
    }

    /**
     * Opens the recommendation details for the tapped user's id.
     */
    void onCombatClick(View v, UserInfo user) {
        RecommendDetailsActivity.startForResult(getActivity(), user.id);
    }

    /**
     * Null and empty are treated the same: both the section and its list are hidden.
     */
    public void showCombat(List<UserInfo> combat) {
        if (combat != null && combat.size() > 0) {
            mCombatLayout.setVisibility(View.VISIBLE);
            mCombat.setVisibility(View.VISIBLE);
            combatAdapter.setItems(combat);
        } else {
            mCombatLayout.setVisibility(View.GONE);
            mCombat.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the row only when the list has items. A null or empty list keeps the previous
     * shortcuts on screen.
     */
    public void showShortcuts(List<ShareContent> shortCuts) {
        if (shortCuts != null && shortCuts.size() > 0) {
            mShortcutRecycler.removeAllViews();
            for (int index = 0; index < shortCuts.size(); index++) {
                View view = View.inflate(getContext(), R.layout.home_shortcut_item, null);
                // Width 0 with weight 1 splits the row evenly: four shortcuts each take a quarter
                // of the width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                view.setLayoutParams(params);
                GlideImageView img = (GlideImageView) view.findViewById(R.id.img);
                TextView name = (TextView) view.findViewById(R.id.name);
                ShareContent share = shortCuts.get(index);
                img.load(share.thumb, R.color.placeholder_color);
                name.setText(share.title);
                // share is a new local on each pass of the loop, so each view's lambda opens its
                // own shortcut.
                view.setOnClickListener(v -> onShortcutClick(share, v));
                mShortcutRecycler.addView(view);
            }
        }
    }

    void onShortcutClick(ShareContent share, View v) {
        openAdLink(share);
    }


    public void setupFloatAd() {
        floatAdAdapter = new AdAdapter();
        mHomeGg.setAdapter(floatAdAdapter);
        floatAdAdapter.setListener(this::onFloatAdClick);
    }

    void onFloatAdClick(View v, ShareContent floatAd) {
        if (!clickFilter.isFirstCallFor(v)) {
            AnalyticsUtils.trackHome(getActivity(), "首页—浮动广告");
            openAdLink(floatAd);
        }
    }

    /**
     * The section is shown only when there is at least one ad. Otherwise the whole float-ad block
     * is hidden.
     */
    public void showFloatAds(List<ShareContent> floatAds) {
        if (floatAds != null && floatAds.size() > 0) {
            floatAdAdapter.setItems(floatAds);
            mGg.setVisibility(View.VISIBLE);
        } else {
            mGg.setVisibility(View.GONE);
        }
    }

    /**
     * The authors list goes to the adapter unchecked, so a null reaches setItems unchanged.
     */
    public void showShouMiList(List<UserInfo> authors) {

        shouMiAdapter.setItems(authors);


    }

    /**
     * Each call builds a new adapter around the list. A null list leaves the previous adapter in
     * place.
     */
    public void showHotMatches(List<MatchSchedule2> hotMatches) {
        this.hotMatches = hotMatches;
        if (this.hotMatches != null) {

            HomeHotMacthAdapter adapter = new HomeHotMacthAdapter(this.hotMatches);

            mHomeNewMatchConvenientBanner.setAdapter(adapter);

            adapter.setListener(this::onHotMatchClick);

        }
    }

    /**
     * Type 1 opens the screen taking only the match id. Every other type opens the basketball
     * details screen with both scheduleQtId and id.
     */
    void onHotMatchClick(View v, MatchSchedule2 hotMatch) {
        if (!clickFilter.isFirstCallFor(v)) {
            AnalyticsUtils.trackHome(getActivity(), "热门赛事-赛事详情");
            if (hotMatch.type == 1) {
                ScheduleDetailsActivity.launchForResult(getActivity(), hotMatch.id);
            } else {
                ScheduleBasketballDetailsActivity.start(getContext(), hotMatch.scheduleQtId, hotMatch.id);
            }
        }
    }

    /**
     * Trims the caller's list in place from the end: 13 posts lose indices 12, 11 and 10, leaving
     * 10. A null list leaves the current data unchanged.
     */
    public void showEditList(List<Post> posts) {
        if (posts != null) {
            int size = posts.size();
            // keep at most 10 entries
            while (size > 10) {
                size = size - 1;
                posts.remove(size);
            }
            editeAdapter.setData(posts);
        }

    }

    /**
     * A null share is ignored. Otherwise ActionHandler decides where the link leads.
     */
    public void openAdLink(ShareContent share) {
        if (share != null) {
            new ActionHandler(getActivity(), share).navigate();
        }
    }

    public void reloadData() {
        // Does nothing while presenter is null.
        if (presenter != null) {
            presenter.loadAll();
        }
    }

    /**
     * The refresh is posted 500 ms later, after the jump to the top, so checkCanDoRefresh sees the
     * scroll view at its top.
     */
    public void scrollToTop() {
        mHomeScroll.fullScroll(ScrollView.FOCUS_UP);
        mPtrFrameLayout.postDelayed(this::autoRefresh, 500L);
    }

    /**
     * Starts the pull-to-refresh animation from code, which leads to onRefreshBegin and
     * presenter.loadAll().
     */
    final void autoRefresh() {
        mPtrFrameLayout.autoRefresh();
    }
}
