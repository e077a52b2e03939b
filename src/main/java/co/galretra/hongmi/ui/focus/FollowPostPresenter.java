/*
 * Loads posts from BetApi in pages of 20 for the current categoryId and sends praise requests
 * through ApiService2. loadData fetches the first page, and onRefreshSuccess shows it or the empty
 * view; loadMore fetches from an offset and appends the result. Both set hasMore from the page
 * size, and failures become a message on the view, where ResultCode turns ApiException codes into
 * text. setCategory stores a new categoryId and reloads, so every later request uses it.
 */
package co.galretra.hongmi.ui.focus;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.entity.PredictionPost;

import java.util.List;

import com.hwangjr.a.a.recycler.LoadMorePresenterCompat;

public class FollowPostPresenter
        extends LoadMorePresenterCompat<FollowPostFragment> {

    private BetApi postRepository;

    private AppState userManager;

    private ApiService2 praiseRepository;

    public FollowPostPresenter(BetApi postRepository, ApiService2 praiseRepository,
                               AppState userManager) {
        this.postRepository = postRepository;
        this.userManager = userManager;
        this.praiseRepository = praiseRepository;
    }

    /**
     * Zero until a dropdown event calls setCategory; refresh and load-more requests both use it.
     */
    private int categoryId = 0;

    @Override
    public void loadData() {
        // hasMore is cleared before the request and set again only by a successful refresh, so a
        // failed refresh leaves it false.
        hasMore = false;
        addSubscription(postRepository.loadOrders(0, 20, categoryId, 5).subscribe(
                this::onRefreshSuccess, this::onRefreshError));
    }

    private void onRefreshSuccess(List<PredictionPost> data) {
        view.refreshComplete();
        if (data != null && data.size() > 0) {
            view.showPosts(data);
        } else {
            view.showEmpty();
        }
        // A full page means there may be more: 20 rows sets hasMore, while 13 rows or null clears
        // it.
        if (data != null && data.size() >= 20) {
            hasMore = true;
        } else {
            hasMore = false;
        }
    }

    private void onRefreshError(Throwable throwable) {
        view.refreshComplete();
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            // The error text is shown only to a logged-in user, and other errors are just printed.
            if (userManager.isLoggedIn()) {
                view.showLoading("刷新失败！ " + ResultCode.getErrorMsg(resultCode));
            }
        } else {
            throwable.printStackTrace();
        }
    }

    @Override
    public void loadMore(int offset) {
        view.showMoreProgress();
        // Continues from the caller's offset with the same page size and categoryId as the
        // refresh.
        addSubscription(postRepository.loadOrders(offset, 20, categoryId, 5).subscribe(
                this::onLoadMoreSuccess, this::onLoadMoreError));
    }

    private void onLoadMoreSuccess(List<PredictionPost> data) {
        view.appendPosts(data);
        view.resetLoadingMore();
        // Same rule as for a refresh: hasMore stays true only while pages come back full.
        if (data != null && data.size() >= 20) {
            hasMore = true;
        } else {
            hasMore = false;
        }
    }

    private void onLoadMoreError(Throwable throwable) {
        // resetLoadingMore runs before the error is examined, so the progress ends whatever the
        // error is.
        view.resetLoadingMore();
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            if (userManager.isLoggedIn()) {
                view.showLoading("获取更多失败！ " + ResultCode.getErrorMsg(resultCode));
            }
        } else {
            throwable.printStackTrace();
        }
    }

    public void praise(int postId, int praiseStatus) {
        addSubscription(praiseRepository.praisePost(postId, praiseStatus)
                .subscribe(FollowPostPresenter::ignoreResult, this::onError));
    }

    /**
     * A successful praise reply is dropped, and only errors reach the view.
     */
    private static void ignoreResult(ApiResponse response) {
    }

    private void onError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
            // Any failure that is not an ApiException gets a fixed network hint.
            view.showLoading("请先检查一下网络");
        }
    }

    public boolean isLoggedIn() {
        return userManager.isLoggedIn();
    }

    /**
     * Stores categoryId for every later request before calling reload().
     */
    public void setCategory(int categoryId) {
        this.categoryId = categoryId;
        reload();
    }

}
