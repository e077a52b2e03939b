package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.entity.BonusSummary;
import co.galretra.hongmi.entity.PredictionPostInfo;
import co.galretra.hongmi.entity.UserInfo;

import java.util.List;

/**
 * Loads a user's bonus summary and that user's order list page by page. type and user come from
 * saveState(Bundle) and must be set before loadData() or loadMore(int) runs, or user.id throws.
 */
public class PostsWithHeaderPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<PostsWithHeaderFragment> {

    private ApiService2 postRepository;
    private BetApi userRepository;
    private AppState settings;

    private int type;
    private UserInfo user;

    public PostsWithHeaderPresenter(ApiService2 postRepository, BetApi userRepository, AppState settings) {
        this.postRepository = postRepository;
        this.userRepository = userRepository;
        this.settings = settings;
    }

    @Override
    public void loadData() {
        // Cleared while requests are in flight. onPostsLoaded sets it again from the page size.
        hasMore = false;
        loadHeader();
        loadPosts(0);
    }

    @Override
    public void loadMore(int page) {
        hasMore = false;
        // The page here counts from 1, but the request counts from 0. loadMore(2) asks for page 1, which
        // is appended; loadMore(1) would ask for page 0 and replace the list.
        loadPosts(page - 1);
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);

        // type is 0 when the key is absent.
        type = outState.getInt("type", 0);
        user = (UserInfo) outState.getSerializable("user");

        view.showSummary(type);
    }

    public void loadPosts(int page) {
        addSubscription(postRepository.getUserOrders(user.id, type, page)
                .subscribe(PostsPageAction.create(this, page),
                        PostsErrorAction.create(this)));
    }

    final void onPostsLoaded(int page, List<PredictionPostInfo> data) {
        view.refreshComplete();
        view.resetLoadingMore();
        // Page 0 replaces the shown list, and every later page is appended.
        if (page == 0) {
            view.showQuizzes(data);
        } else {
            view.appendQuizzes(data);
        }

        // A page of 20 or more items sets hasMore. A null or shorter page clears it, so 19 items clears
        // it.
        if (data != null && data.size() >= 20) {
            hasMore = true;
        } else {
            hasMore = false;
        }
    }

    void onPostsError(Throwable t) {
        view.resetLoadingMore();
        view.refreshComplete();
        // Only ApiException maps to a server message. Anything else is shown as a network problem.
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            ResultCode resultCode = ResultCode.getError(e.getCode());
            view.showLoading("获取用户竞猜列表失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            t.printStackTrace();
            view.showLoading("请检查网络连接");
        }
    }

    public void loadHeader() {
        addSubscription(userRepository.loadUserInfo(user.id)
                .subscribe(HeaderSuccessAction.create(this),
                        HeaderErrorAction.create(this)));
    }

    void showHeader(BonusSummary summary) {
        view.bindSummary(summary);
    }

    /**
     * Unlike onPostsError, this path calls neither resetLoadingMore() nor refreshComplete().
     */
    void onHeaderError(Throwable t) {
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            ResultCode resultCode = ResultCode.getError(e.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            view.showLoading("请检查网络连接");
            t.printStackTrace();
        }
    }

    public int getUserId() {
        return user.id;
    }

    public AppState getSettings() {
        return settings;
    }
}
