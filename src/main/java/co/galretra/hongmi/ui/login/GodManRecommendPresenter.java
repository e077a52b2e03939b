/*
 * Drives a paged list of recommended users for GodManRecommendActivity. loadData fetches from
 * offset 0 and shows the page, and loadMore fetches from a caller's offset and adds that page.
 * Both success paths set the inherited hasMore flag against a page size of 20. follow sends a
 * follow-status change for one user. All three requests are registered with addSubscription.
 */
package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.api.ApiService2;

import java.util.List;

public class GodManRecommendPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<GodManRecommendActivity>  {

    private ApiService2 apiService;

    public GodManRecommendPresenter(ApiService2 apiService2) {
        this.apiService = apiService2;
    }

    @Override
    public void loadData() {
        // Offset 0 with page size 20 always asks for the first page.
        addSubscription(apiService.getRecommendUsers(
                0, 20)
                .subscribe(recommends -> onRefreshSuccess(recommends),
                        throwable -> onRefreshError(throwable)));
    }

    /**
     * refreshComplete() runs first in every callback, whether the call succeeded or failed.
     */
    private void onRefreshSuccess(List recommends) {
        view.refreshComplete();
        // A null result shows nothing new, and the check below then sets hasMore false.
        if (recommends != null) {
            view.showItems(recommends);
        }

        // hasMore is true only for a full page. For example, 20 items set true, while 19 items or a
        // null list set false.
        if (recommends != null && recommends.size() >= 20) {
            hasMore = true;
        } else {
            hasMore = false;
        }
    }

    private void onRefreshError(Throwable throwable) {
        view.refreshComplete();
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // The API error code maps to a ResultCode, and its message follows the fixed prefix.
            ResultCode code = ResultCode.getError(apiException.getCode());
            view.showLoading("刷新失败！ " + ResultCode.getErrorMsg(code));
        } else {
            // Any failure that is not an ApiException prints its stack trace and shows a fixed
            // prompt.
            throwable.printStackTrace();
            view.showLoading("请检查网络连接");
        }
    }


    @Override
    public void loadMore(int start) {
        // Progress is shown before the request starts, so it is visible while the page loads.
        view.showMoreProgress();
        addSubscription(apiService.getRecommendUsers(
                start, 20)
                .subscribe(recommends -> onLoadMoreSuccess(recommends),
                        throwable -> onLoadMoreError(throwable)));
    }

    private void onLoadMoreSuccess(List recommends) {
        view.refreshComplete();
        if (recommends != null) {
            // Uses addItems where a refresh uses showItems.
            view.addItems(recommends);
        }

        // Same full-page rule as a refresh: a page of 20 keeps hasMore true, while a page of 7
        // items ends paging.
        if (recommends != null && recommends.size() >= 20) {
            hasMore = true;
        } else {
            hasMore = false;
        }
    }

    private void onLoadMoreError(Throwable throwable) {
        view.refreshComplete();
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            ResultCode code = ResultCode.getError(apiException.getCode());
            view.showLoading("刷新失败！ " + ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
            view.showLoading("请检查网络连接");
        }
    }

    /**
     * The arguments reach followUser swapped, with userId first.
     */
    public void follow(int followStatus, int userId) {
        addSubscription(apiService.followUser(userId, followStatus)
                .subscribe(response -> onFollowSuccess(response),
                        throwable -> onFollowError(throwable)));
    }

    private static void onFollowSuccess(ApiResponse response) {
    }

    private void onFollowError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // Codes for an already-followed or already-cancelled state are matched here and show
            // no message.
            if (apiException.getCode() == ResultCode.HAS_BEEN_CANCEL_FOLLOW.code ||
                    apiException.getCode() == ResultCode.HAS_BEEN_FOLLOW.code) {
            } else {
                ResultCode code = ResultCode.getError(apiException.getCode());
                view.showLoading(ResultCode.getErrorMsg(code));
            }
        } else {
            // A failure that is not an API error is only printed, and the view is not told.
            throwable.printStackTrace();
        }
    }
}
