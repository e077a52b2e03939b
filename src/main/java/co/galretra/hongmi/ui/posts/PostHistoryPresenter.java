package co.galretra.hongmi.ui.posts;

import java.util.List;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;

/**
 * Loads the paged offset list from BetApi and hands each page to PostHistoryActivity.
 */
public class PostHistoryPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<PostHistoryActivity> {
    private BetApi repository;

    public PostHistoryPresenter(BetApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadData() {
        // The first page is requested with hasMore cleared; only onPostsLoaded sets it again.
        hasMore = false;
        loadPosts(0);
    }

    @Override
    public void loadMore(int page) {
        view.showMoreProgress();
        loadPosts(page);
    }

    public void loadPosts(final int page) {
        addSubscription(repository.loadOffsetList(page)
                .subscribe(
                        PostHistoryLoadAction.create(this, page),
                        PostHistoryErrorAction.create(this)
                ));
    }

    /**
     * A null or empty page leaves hasMore and the shown list unchanged. Page 0 replaces the list and
     * later pages append to it.
     */
    final void onPostsLoaded(int page, List response) {
        view.refreshComplete();
        view.resetLoadingMore();
        if (response != null && response.size() > 0) {
            if (page == 0) {
                ((PostHistoryActivity) view).showHistory(response);
            } else {
                ((PostHistoryActivity) view).appendHistory(response);
            }

            // a page with fewer than 20 entries is the last one
            if (response != null && response.size() < 20) {
                // For example, a page of 19 entries clears hasMore and a page of 20 sets it.
                hasMore = false;
            } else
                hasMore = true;
        }
    }

    void onLoadError(Throwable throwable) {
        view.refreshComplete();
        view.resetLoadingMore();
        // An ApiException's code is mapped to a message; any other Throwable is reported as a
        // connection problem.
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取历史记录失败" + ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
            view.showLoading("请检查网络连接");
        }
    }
}
