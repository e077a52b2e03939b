/*
 * Pages a user's article list for MyColumnListFragment. saveState reads the category and the user
 * id, and both loadData and loadMore go through loadPosts. loadPosts requests 20 articles per page
 * and routes the reply to onPostsLoaded or onError through the two column-list actions. hasMore is
 * inherited from the base class; it is cleared before each request and set again from the reply.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;

import java.util.List;

public class MyColumnListPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<MyColumnListFragment> {
    private int categoryId;
    private ApiEndpoints api;
    private AppState repository;
    private int userId;

    public MyColumnListPresenter(ApiEndpoints api, AppState repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override public void saveState(Bundle state) {
        super.saveState(state);
        // categoryId falls back to 1234 when its key is absent, and user_id falls back to Bundle's
        // default of 0.
        categoryId = state.getInt("categoryId", 1234);
        userId = state.getInt("user_id");
    }


    @Override public void loadData() {
        loadPosts(0);
    }

    /**
     * Unlike MasterAccountPresenter, the page number is passed through unshifted, so loadMore(2)
     * requests page 2 and appends it.
     */
    @Override public void loadMore(int page) {
        loadPosts(page);
    }

    public void loadPosts(int page) {
        // hasMore stays false until a response sets it; an error sets it again so paging can retry.
        hasMore = false;
        addSubscription(api.listArticles(categoryId, page, 20, 0, 0, userId)
                .subscribe(ColumnListSuccessAction.create(this, page), ColumnListErrorAction.create(this)));
    }

    /**
     * The views are updated before the refresh and load-more indicators are reset. For example, 20
     * articles on page 2 are appended and set hasMore to true, while 7 articles set it to false.
     */
    final void onPostsLoaded(int page, List articles) {
        if (0 == page) {
            view.showArticles(articles);
        } else {
            view.appendArticles(articles);
        }
        // a full page of 20 means more may follow
        if (articles.size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        view.refreshComplete();
        view.resetLoadingMore();
    }

    void onError(Throwable e) {
        hasMore = true;
        view.resetLoadingMore();
        // Only API errors show a message, built from the ResultCode mapped from the error code.
        // Other errors are only printed, so the user sees nothing.
        if (e instanceof ApiException) {
            ApiException apiError = (ApiException) e;
            ResultCode code = ResultCode.getError(apiError.getCode());
            view.showLoading("获取论坛列表失败" + ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }

    public AppState getRepository() { return repository; }

    public int getUserId() { return userId; }
}
