/*
 * Loads one post's history records from BetApi page by page and shows them in
 * PostHistoryDetailActivity. The id and title come from the launching intent in restoreState.
 * loadData and loadMore both call loadPosts, whose subscription routes results to onPostsLoaded
 * and failures to onLoadError. hasMore is cleared before a first-page load and is set again only
 * from the size of a non-empty page.
 */
package co.galretra.hongmi.ui.posts;

import android.os.Bundle;

import java.util.List;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;

public class PostHistoryDetailPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<PostHistoryDetailActivity> {
    private BetApi repository;
    private int postId;
    private String title;

    /**
     * Intent keys read in restoreState(Bundle); the launcher must put the id as an int extra.
     */
    public static String EXTRA_ID = "id";
    public static String EXTRA_TITLE = "title";

    public PostHistoryDetailPresenter(BetApi repository) {
        this.repository = repository;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        postId = view.getIntent().getIntExtra(EXTRA_ID, 0);
        title = view.getIntent().getStringExtra(EXTRA_TITLE);
        // The title is shown as soon as it is read; a missing title extra gives null.
        view.setTitle(title);
    }

    @Override
    public void loadData() {
        hasMore = false;
        loadPosts(0);
    }

    @Override
    public void loadMore(int page) {
        // The more-progress indicator is shown first; onPostsLoaded and onLoadError both clear it
        // through resetLoadingMore.
        view.showMoreProgress();
        loadPosts(page);
    }

    public void loadPosts(final int page) {
        addSubscription(repository.loadRecordsById(page, postId)
                .subscribe(
                        PostHistoryDetailLoadAction.create(this, page),
                        PostHistoryDetailErrorAction.create(this)
                ));
    }

    final void onPostsLoaded(int page, List response) {
        view.refreshComplete();
        view.resetLoadingMore();
        // A null or empty page changes neither the list nor hasMore, so after loadData it stays
        // false.
        if (response != null && response.size() > 0) {
            if (page == 0) {
                ((PostHistoryDetailActivity) view).showHistory(response);
            } else {
                ((PostHistoryDetailActivity) view).appendHistory(response);
            }

            // a page with fewer than 20 entries is the last one
            if (response.size() < 20) {
                // For example, 19 entries clear hasMore and 20 set it.
                hasMore = false;
            } else {
                hasMore = true;
            }
        }
    }

    void onLoadError(Throwable throwable) {
        view.refreshComplete();
        view.resetLoadingMore();
        // An ApiException is shown with the message looked up from its result code. Any other
        // failure is printed and shown with a fixed network message.
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取历史记录失败" + ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
            view.showLoading("请检查网络连接");
        }
    }
}
