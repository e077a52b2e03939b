/*
 * Loads paged transaction lists and a recharge configuration for IngotDetailsActivity.
 * restoreState reads the page type from the intent, starts the configuration request and sets the
 * title. loadData and loadMore route by page type: type 1 uses getNoticeList and reports through
 * onRecordsLoaded and onRecordsError, while any other type uses getAnnouncements with 20 items per
 * page and reports through onIngotsLoaded and onIngotsError. The Rx callbacks carry the requested
 * page number back, which decides whether rows are replaced or appended; the shared hasMore flag
 * is set from the result size. A separate flag, hasMore2, holds whether the configuration allows
 * the second recharge path.
 */
package co.galretra.hongmi.ui.ingots;

import android.os.Bundle;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.entity.ApiResult;

import java.util.List;

public class IngotDetailsPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<IngotDetailsActivity> {

    private int pageType;
    /**
     * Starts as true, so getHasMore allows the recharge path before the configuration arrives.
     * onBalanceLoaded overwrites it.
     */
    private boolean hasMore2 = true;
    private ApiService2 ingotApi;
    private BetApi balanceApi;

    public IngotDetailsPresenter(ApiService2 ingotApi, BetApi balanceApi) {
        this.ingotApi = ingotApi;
        this.balanceApi = balanceApi;
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);

        // A missing type extra gives 0, which takes the non-1 path everywhere.
        pageType = view.getIntent().getIntExtra("type", 0);
        // The configuration request starts on every restore, independent of the list loads.
        loadBalance();
        if (pageType == 1) {
            view.setTitle("元宝余额");
        } else {
            view.setTitle("铜钱余额");
        }
    }

    public int getPageType() {
        return pageType;
    }

    @Override
    public void loadData() {
        // hasMore is reset before the page-0 reload and set again from the result size.
        hasMore = false;
        if (pageType == 1) {
            loadPage(0);
        } else {
            loadIngots(0);
        }
    }

    @Override
    public void loadMore(int page) {
        // Both the result handler and the error handler call resetLoadingMore once the request
        // ends.
        view.showMoreProgress();
        if (pageType == 1) {
            loadPage(page);
        } else {
            loadIngots(page);
        }
    }

    /**
     * 加载铜钱明细
     *
     * @param page 分页
     */
    public void loadIngots(int page) {
        // The page size of 20 matches the threshold in onIngotsLoaded that sets hasMore.
        addSubscription(ingotApi.getAnnouncements(page, 20).subscribe(
                PageResultAction.create(this, page),
                LoadErrorAction.create(this)));
    }

    final void onIngotsLoaded(int page, List result) {
        // The refresh and load-more indicators are cleared first, even for an empty or null
        // result.
        view.refreshComplete();
        view.resetLoadingMore();

        // Example: page 0 with 5 items replaces the list and shows the header balance, and page 2
        // with 5 items appends them. Page 0 with null or 0 items shows the empty view. A later
        // page that is empty leaves the list as it is.
        if (result != null && result.size() > 0) {
            if (page == 0) {
                view.showIngots(result, view.getIntent().getIntExtra(
                        "ingot_amount", 0));
            } else {
                view.addIngots(result);
            }
        } else if (page == 0) {
            view.showEmpty();
        }
        // Only a full page sets hasMore to true: 20 items gives true, while 19 or null gives false.
        if (result != null && result.size() >= 20) {
            hasMore = true;
        } else {
            hasMore = false;
        }
    }

    final void onIngotsError(Throwable throwable) {
        view.refreshComplete();
        view.resetLoadingMore();
        // Only an ApiException carries a code that can be mapped to a message. Any other throwable
        // is just printed, and the only change to the screen is the cleared indicators.
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取明细列表失败" + ResultCode.getErrorMsg(code));
        } else throwable.printStackTrace();
    }

    /**
     * No page size is passed here, yet the same 20-item threshold decides hasMore for these results.
     */
    private void loadPage(int page) {
        addSubscription(ingotApi.getNoticeList(page).subscribe(
                LoadResultAction.create(this, page),
                ReloadErrorAction.create(this)));
    }

    /**
     * Applies the same display and hasMore rules as onIngotsLoaded, for the page type 1 source.
     */
    final void onRecordsLoaded(int page, List result) {
        view.refreshComplete();
        view.resetLoadingMore();

        if (result != null && result.size() > 0) {
            if (page == 0) {
                view.showIngots(result, view.getIntent().getIntExtra(
                        "ingot_amount", 0));
            } else {
                view.addIngots(result);
            }
        } else if (page == 0) {
            view.showEmpty();
        }
        if (result != null && result.size() >= 20) {
            hasMore = true;
        } else {
            hasMore = false;
        }
    }

    /**
     * Mirrors onIngotsError, with a different message prefix.
     */
    final void onRecordsError(Throwable throwable) {
        view.refreshComplete();
        view.resetLoadingMore();
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取明细失败" + ResultCode.getErrorMsg(code));
        } else throwable.printStackTrace();
    }

    public boolean getHasMore() {
        return hasMore2;
    }

    /**
     * 加载当前帐号选项配置，用于查询是否能充值
     */
    private void loadBalance() {
        // Requests config type 2. Failures are only printed through StackTraceAction, so hasMore2
        // keeps its earlier value.
        addSubscription(balanceApi.loadConfigByType(2).subscribe(BalanceAction.create(this),
                StackTraceAction.getInstance()));
    }

    final void onBalanceLoaded(ApiResult result) {
        // Status 1 enables the non-1 page type's branch in IngotDetailsActivity.recharge; any
        // other status disables it.
        hasMore2 = result.status == 1;
        // The button is shown unless the page type is 2 and the status is 0. For example, type 1
        // with status 0 shows it, type 2 with status 0 hides it, and type 2 with status 1 shows
        // it.
        if (pageType != 2 || result.status != 0) {
            view.showRecharge();
        }
    }

    /**
     * Shared error sink used by StackTraceAction.
     */
    static void logError(Throwable ignored) {
        ignored.printStackTrace();
    }
}
