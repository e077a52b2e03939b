/*
 * Loads an order list of posts from ApiService2 for PostsFragment and sends follow requests for a
 * user. loadData subscribes to getOrderList with the current type. The result goes through
 * PostsLoadAction to showPosts, and a failure goes through PostsLoadErrorAction to showLoadError.
 * A successful follow request calls loadData again, so the whole list is fetched anew. Follow
 * failures that only repeat the current follow state are dropped.
 */
package co.galretra.hongmi.ui.posts;

import android.os.Bundle;

import java.util.List;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.api.ApiService2;

public class PostsPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<PostsFragment> {
    private ApiService2 repository;
    private AppState settings;
    /**
     * This value is passed to getOrderList and starts as 0.
     */
    private int type;

    public PostsPresenter(ApiService2 repository, AppState settings) {
        this.repository = repository;
        this.settings = settings;
    }

    @Override
    public void saveState(Bundle saveState) {
        super.saveState(saveState);
        type = saveState.getInt("type", 0);
    }

    @Override
    public void loadData() {
        // The refresh indicator is cleared before the request is sent, not when it returns.
        view.refreshComplete();
        addSubscription(repository.getOrderList(type)
                .subscribe(
                        PostsLoadAction.create(this),
                        PostsLoadErrorAction.create(this)
                ));
    }

    void showPosts(List response) {
        // A null or empty result goes to view.showEmptyView() instead of showPosts.
        if (response != null && response.size() > 0) {
            ((PostsFragment) view).showPosts(response);
        } else {
            view.showEmptyView();
        }
    }

    void showLoadError(Throwable throwable) {
        // On failure the refresh indicator is cleared again. An ApiException shows its result-code
        // message after a fixed prefix; anything else prints its trace and shows a network
        // message.
        view.refreshComplete();
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取竞彩列表失败" + ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
            view.showLoading("请检查网络连接");
        }
    }

    /**
     * Sends followUser with userId and atten; success goes to onFollowed and failure to
     * onFollowError.
     */
    public void loadPosts(final int atten, final int userId) {
        addSubscription(repository.followUser(userId, atten).subscribe(
                PostsFollowAction.create(this),
                PostsFollowErrorAction.create(this)));
    }

    /**
     * The response body is ignored; any success triggers a full reload through loadData().
     */
    void onFollowed(ApiResponse response) {
        loadData();
    }

    void onFollowError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // already followed or already unfollowed: nothing to report
            if (apiException.getCode() == ResultCode.HAS_BEEN_CANCEL_FOLLOW.code || apiException.getCode() == ResultCode.HAS_BEEN_FOLLOW.code)
                return;
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            // Non-API failures are only printed, and the view shows nothing for them.
            throwable.printStackTrace();
        }
    }

    public AppState getSettings() {
        return settings;
    }

    @Override
    public void loadMore(int page) {

    }
}
