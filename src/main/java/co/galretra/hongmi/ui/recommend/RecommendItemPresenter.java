/*
 * Presenter for one tab of the recommendation list, with paging, sort keys and a match filter.
 * loadData fetches the filter tags and, depending on the follow mode and login state, the first
 * page. loadMore fetches further pages. Each request runs through addSubscription, and its result
 * comes back through small Action1 classes into onPageLoaded, onPageError, onFiltersLoaded and
 * onFiltersError, the last three reached through static forward methods. The sort, keyword and
 * filter fields set by the setters and onFilterSelected are all sent with every page request.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.utils.LotteryUtils;

import com.hwangjr.a.a.recycler.LoadMorePresenterCompat;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class RecommendItemPresenter extends LoadMorePresenterCompat<RecommendItemFragment> {
    private BetApi api;
    private ApiService2 userApi;
    private AppState settings;
    
    /**
     * Read from the bundle in saveState and mapped through SportOdds.levelByCode before it is sent
     * with page and tag requests.
     */
    private int lotteryId;
    private int viewType;
    
    /**
     * Default sort values sent with page requests until a setter changes them.
     */
    private int sortIndex = -1;
    private String sortKey = "-1";
    
    /**
     * Comma-joined match names sent to searchMasters; empty until a filter with at least one
     * visible match is applied.
     */
    private String filterIds = "";
    
    /**
     * Follow mode. loadData fetches pages only for 0, or for 1 when the user is logged in.
     */
    private int filterSortType = 0;
    
    /**
     * Last known tag list with per-match visible flags. It stays null until the first tag load
     * succeeds, and while null the filter dropdown will not open.
     */
    private ArrayList<MatchSummary> filterItems;
    
    /**
     * True when the applied filter hides at least one match; it is posted on the bus as the
     * filter-icon state.
     */
    private boolean hasFilter = false;
    
    private String lotteryName;
    
    public RecommendItemPresenter(
            BetApi api, ApiService2 userApi, AppState settings) {
        this.api = api;
        this.userApi = userApi;
        this.settings = settings;
    }
    
    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // Both values are read with default 0 when the bundle lacks them.
        lotteryId = outState.getInt("lottery_id");
        viewType = outState.getInt("viewType");
    }
    
    public void setSortKey(String sortKey) {
        // Unlike setSortKeyAndRefresh, this setter does not reload, so the new key only takes
        // effect on the next request.
        this.sortKey = sortKey;
    }
    
    // Reloads the filters and, when allowed, the first page
    @Override
    public void loadData() {
        loadFilters();
        // With type 1 and logged out, or any type other than 0 and 1, only the tags reload and the
        // list keeps its old items. Setting hasMore false before the request stops load-more until
        // the first page answers.
        if (filterSortType == 1 && settings.isLoggedIn()) {
            hasMore = false;
            loadPage(0);
        }
        else {
            if (filterSortType == 0) {
                hasMore = false;
                loadPage(0);
            }
        }
    }

    // Loads the next page
    @Override
    public void loadMore(int pageIndex) {
        view.showMoreProgress();
        // Also fetches pageIndex 0 if it is asked for, which then replaces the list in
        // onPageLoaded.
        loadPage(pageIndex);
    }
    
    /**
     * Each setter below reloads from page 0 through loadData().
     */
    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
        loadData();
    }
    
    public void setSortKeyAndRefresh(String sortKey) {
        this.sortKey = sortKey;
        loadData();
    }
    
    public void setFilterSortType(int filterSortType) {
        this.filterSortType = filterSortType;
        loadData();
    }

    public void setFilterKeyword(String name) {
        this.lotteryName = name;
        loadData();
    }
    
    public void loadPage(int pageIndex) {
        // Page size is 20, which must match the threshold in onPageLoaded that decides whether
        // more pages exist.
        addSubscription(api
                .searchMasters(pageIndex, 20, filterSortType, sortIndex, sortKey, filterIds,lotteryName, SportOdds.levelByCode.get(lotteryId))
                .subscribe(RecommendItemPageLoadAction.create(this, pageIndex),
                        RecommendItemPageErrorAction.create(this)));
    }
    
    final void onPageLoaded(int pageIndex, List<BetPostRecord> betPostRecord) {
        RxBus.get()
                .post("event_complete_refresh", "");
        view.resetLoadingMore();
        // Page 0 replaces the list, so a reload after a sort or filter change drops the pages
        // loaded before.
        if (pageIndex == 0) {
            view.setItems(betPostRecord);
        }
        else {
            view.appendItems(betPostRecord);
        }
        // A null page leaves the flag unchanged. A page of 20 sets it true and a page of 19 or an
        // empty one sets it false.
        if (betPostRecord != null) {
            hasMore = betPostRecord.size() < 20 ? false : true;
        }
    }
    
    private void onPageError(Throwable e) {
        RxBus.get()
                .post("event_complete_refresh", "");
        view.resetLoadingMore();
        // API failures show a toast with the mapped error message. Any other error is only
        // printed, so the user sees no message for it.
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showToast("获取推荐列表更多失败" + ResultCode.getErrorMsg(error));
        }
        else {
            e.printStackTrace();
        }
    }
    
    public void onDetailsClick(BetPostRecord data) {
        //跳转到详情
        if (data.id > 0) {
            view.openDetails(data.id);
        }
    }
    
    public void onFilterClick(View targetView) {
        // Ignored until the first tag load has filled filterItems.
        if (filterItems != null) {
            // Lottery type 2 opens the dropdown with false as its last argument; every other type
            // passes true.
            if (LotteryUtils.getLotteryType(lotteryId) == 2) {
                view.showDropdown(targetView, filterItems, false);
            }
            else {
                view.showDropdown(targetView, filterItems, true);
            }
        }
    }
    
    public void onFilterSelected(ArrayList<MatchSummary> items) {
        // For example, items A visible, B hidden and C visible give filterIds "A,C" and hasFilter
        // true.
        hasFilter = false;
        String previousIds = filterIds;
        filterIds = "";
        for (MatchSummary item : items) {
            if (item.visible) {
                filterIds += (item.matchName + ",");
            }
            else {
                hasFilter = true;
            }
        }
        // If no match is visible the filter is treated as off, even though items were hidden.
        if (TextUtils.isEmpty(filterIds)) {
            //恢复筛选图标
            hasFilter = false;
        }
        view.setRefreshing(hasFilter);
        RxBus.get()
                .post("event_filter_status", hasFilter);
        // When nothing is visible the earlier ids are restored and filterItems is kept, so the
        // request filter is unchanged. The false status has already been posted above.
        if (TextUtils.isEmpty(filterIds)) {
            view.showToast("筛选结果为空");
            filterIds = previousIds;
        }
        else {
            filterItems = items;
            // Drops the trailing comma the loop appended after the last name.
            filterIds = filterIds.substring(0, filterIds.length() - 1);
            loadData();
        }
    }
    
    private void mergeFilterItems(ArrayList<MatchSummary> items) {
        // With no earlier list, or an empty one, the new items keep their own visible flags.
        if (filterItems != null && filterItems.size() > 0) {
            for (MatchSummary item : items) {
                for (MatchSummary leagueOld : filterItems) {
                    // Matches by suffix, so an old name "Cup" also sets the flag on a new "League
                    // Cup". When several old names match, the last one in the list wins.
                    if (item.matchName.endsWith(leagueOld.matchName)) {
                        item.visible = leagueOld.visible;
                    }
                }
            }
        }
        filterItems = items;
    }
    
    public void loadFilters() {
        addSubscription(api.loadTags(SportOdds.levelByCode.get(lotteryId))
                .subscribe(RecommendItemFiltersLoadAction.create(this),
                        RecommendItemFiltersErrorAction.create(this)));
    }
    
    private void onFiltersLoaded(ArrayList<MatchSummary> items) {
        mergeFilterItems(items);
    }
    
    private void onFiltersError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showToast("获取赛事列表失败！ " + ResultCode.getErrorMsg(error));
        }
        else {
            e.printStackTrace();
            view.showToast("请检查网络连接");
        }
    }
    
    /**
     * These static bridges let the separate action classes in this package call the private
     * handlers.
     */
    static void forwardPageError(RecommendItemPresenter presenter, Throwable e) {
        presenter.onPageError(e);
    }
    
    static void forwardFiltersLoaded(RecommendItemPresenter presenter, ArrayList list) {
        presenter.onFiltersLoaded(list);
    }
    
    static void forwardFiltersError(RecommendItemPresenter presenter, Throwable e) {
        presenter.onFiltersError(e);
    }
}
