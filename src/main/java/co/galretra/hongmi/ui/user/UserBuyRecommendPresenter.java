/*
 * Loads a paged list of followed orders for UserBuyRecommendFragment. loadData clears hasMore and
 * fetches page 0, and loadMore fetches a given page. Both go through loadPage, which queries
 * BetApi with the page, the pageIndex field and a level looked up in SportOdds.levelByCode by
 * lotteryId. Page 0 replaces the shown list and later pages are appended. Success, error and
 * completion each hide the dialog, end pull refresh and reset load-more.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import java.util.List;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.entity.BetPostRecord;

public class UserBuyRecommendPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<UserBuyRecommendFragment> {

    private BetApi repository;
    private AppState loginManager;

    /**
     * lotteryId and type are set from the bundle in saveState and stay 0 until then.
     */
    private int lotteryId;
    private int type;
    /**
     * Sent as the second argument of loadFollowedOrders next to page; it changes only through
     * setPageIndex.
     */
    private int pageIndex = 0;

    public UserBuyRecommendPresenter(BetApi repository, AppState loginManager) {
        this.repository = repository;
        this.loginManager = loginManager;
    }

    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);
        lotteryId = savedState.getInt("lottery_id");
        type = savedState.getInt("type");
    }

    public int getLotteryId() {
        return lotteryId;
    }

    // loads the first page; the inherited flag hasMore tells whether more pages can follow
    @Override
    public void loadData() {
        hasMore = false;
        // The loading dialog is shown only when isPtrRefreshing() returns false.
        if (!view.isPtrRefreshing()) {
            view.showLoadingDialog();
        }
        loadPage(0);
    }

    // loads the next page
    @Override
    public void loadMore(int page) {
        view.showMoreProgress();
        loadPage(page);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    private void loadPage(final int page) {
        addSubscription(repository.loadFollowedOrders(page, pageIndex, 0, SportOdds.levelByCode.get(lotteryId))
                .subscribe(result -> onPageLoaded(page, result), this::onLoadError, this::hideLoadingState));
    }

    final void onPageLoaded(int page, List list) {
        view.hideLoadingDialog();
        view.refreshComplete();
        view.resetLoadingMore();

        if (page == 0) {
            view.showRecommends(list);
        } else {
            view.appendRecommends(list);
        }

        // More pages are expected only after a full page. For example, 20 items set hasMore to true,
        // while 19 items or none set it to false.
        if (list == null || list.size() <= 0) {
            hasMore = false;
        } else if (list.size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
    }

    private void onLoadError(Throwable e) {
        view.hideLoadingDialog();
        view.refreshComplete();
        view.resetLoadingMore();

        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            // For an API error, a fixed prefix is followed by the message that ResultCode gives
            // for the code; other errors are only printed.
            view.showLoading("获取推荐列表失败" + ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }

    final void hideLoadingState() {
        view.hideLoadingDialog();
        view.refreshComplete();
        view.resetLoadingMore();
    }

    public void onItemClick(BetPostRecord data) {
        // Records with an id of 0 or less are ignored, so clicking them opens nothing.
        if (data.id > 0) {
            view.openDetails(data.id);
        }
    }
}
