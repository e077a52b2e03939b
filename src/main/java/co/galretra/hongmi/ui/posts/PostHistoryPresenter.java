package co.galretra.hongmi.ui.posts;

import java.util.List;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;

/**
 * Loads the paged offset list from BetApi and hands each page to PostHistoryActivity.
 */
public class PostHistoryPresenter extends com.hwangjr.a.a.c.a_2<PostHistoryActivity> {
    private BetApi repository;

    public PostHistoryPresenter(BetApi repository) {
        this.repository = repository;
    }

    @Override
    public void a() {
        // The first page is requested with c_3 cleared; only onPostsLoaded sets it again.
        c_3 = false;
        loadPosts(0);
    }

    @Override
    public void a(int page) {
        d_3.v();
        loadPosts(page);
    }

    public void loadPosts(final int page) {
        a(repository.loadOffsetList(page)
                .subscribe(
                        PostHistoryLoadAction.create(this, page),
                        PostHistoryErrorAction.create(this)
                ));
    }

    /**
     * A null or empty page leaves c_3 and the shown list unchanged. Page 0 replaces the list and
     * later pages append to it.
     */
    final void onPostsLoaded(int page, List response) {
        d_3.u();
        d_3.x();
        if (response != null && response.size() > 0) {
            if (page == 0) {
                ((PostHistoryActivity) d_3).showHistory(response);
            } else {
                ((PostHistoryActivity) d_3).appendHistory(response);
            }

            // a page with fewer than 20 entries is the last one
            if (response != null && response.size() < 20) {
                // For example, a page of 19 entries clears c_3 and a page of 20 sets it.
                c_3 = false;
            } else
                c_3 = true;
        }
    }

    void onLoadError(Throwable throwable) {
        d_3.u();
        d_3.x();
        // An ApiException's code is mapped to a message; any other Throwable is reported as a
        // connection problem.
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            d_3.a_("获取历史记录失败" + ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
            d_3.a_("请检查网络连接");
        }
    }
}
