/*
 * Drives MyAccountListFragment's follower list. loadData requests page 0 and, through
 * RefreshSuccessAction or RefreshErrorAction, ends in onRefreshed or onRefreshError.
 * loadMore(page) requests that page and ends in onLoadMoreLoaded or onLoadMoreError. hasMore is
 * cleared whenever a request starts. It is set again by a full page of 20 or more items or by a
 * failed load-more.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.RankingItem;

import java.util.List;

import timber.log.Timber;

/**
 * Pages one user's follower list, 20 items per request. userId stays 0 until saveState(Bundle) supplies
 * it.
 */
public class MyAccountListPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<MyAccountListFragment> {

    private ApiService2 repository;
    private AppState settings;
    /**
     * Every request sends this id, so requests made before saveState send 0.
     */
    private int userId = 0;

    public MyAccountListPresenter(ApiService2 repository, AppState settings) {
        this.repository = repository;
        this.settings = settings;
    }

    @Override
    public void saveState(Bundle outState) {
        // userId is read before super.saveState runs. getInt gives 0 when the key is absent.
        userId = outState.getInt("key_user_id");
        super.saveState(outState);
    }

    @Override
    public void loadData() {
        // hasMore stays false until onRefreshed sees a full page.
        this.hasMore = false;
        addSubscription(repository.getFollowerList(0, 20, this.userId)
                .subscribe(RefreshSuccessAction.create(this),
                        RefreshErrorAction.create(this)));
    }

    void onRefreshed(List<RankingItem> data) {
        if (data != null) {
            // For example, 20 items sets hasMore and 19 clears it. A null list skips this branch,
            // which after loadData leaves hasMore false.
            if (data.size() < 20) {
                this.hasMore = false;
            } else {
                this.hasMore = true;
            }
        }
        // refreshItems ignores null, but refreshComplete still runs so the refresh indicator is
        // ended on every successful result.
        view.refreshItems(data);
        view.refreshComplete();
    }

    void onRefreshError(Throwable t) {
        // Only an ApiException shows a message, mapped through ResultCode, via showLoading. Other
        // errors are only printed. Neither path calls refreshComplete.
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            ResultCode resultCode = ResultCode.getError(e.getCode());
            Timber.d("错误2：" + ResultCode.getErrorMsg(resultCode));
            view.showLoading(ResultCode.getErrorMsg(resultCode));
            t.printStackTrace();
        } else {
            t.printStackTrace();
        }
    }

    //加载更多
    @Override
    public void loadMore(int page) {
        this.hasMore = false;
        // The page number goes to the request unchanged, with the same size of 20 as a refresh.
        addSubscription(repository.getFollowerList(page, 20, this.userId)
                .subscribe(LoadMoreSuccessAction.create(this),
                        LoadMoreErrorAction.create(this)));
    }

    void onLoadMoreLoaded(List<RankingItem> data) {
        if (data != null) {
            // Same rule as a refresh: 20 or more items sets hasMore, fewer clears it, and null leaves it
            // unchanged.
            if (data.size() < 20) {
                this.hasMore = false;
            } else {
                this.hasMore = true;
            }
        }

        view.appendItems(data);
        view.resetLoadingMore();
    }

    void onLoadMoreError(Throwable t) {
        // A failed load-more sets hasMore back to true, so load-more is enabled again, and ends
        // the loading-more state before any message is shown.
        this.hasMore = true;
        view.resetLoadingMore();
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            ResultCode resultCode = ResultCode.getError(e.getCode());
            Timber.d("错误2：" + ResultCode.getErrorMsg(resultCode));
            view.showLoading(ResultCode.getErrorMsg(resultCode));
            t.printStackTrace();
        } else {
            t.printStackTrace();
        }
    }

}
