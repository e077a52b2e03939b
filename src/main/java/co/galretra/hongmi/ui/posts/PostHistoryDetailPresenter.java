package co.galretra.hongmi.ui.posts;

import android.os.Bundle;

import java.util.List;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;

/**
 * Pages the records of one post, whose id and title come from the launching Intent.
 */
public class PostHistoryDetailPresenter extends com.hwangjr.a.a.c.a_2<PostHistoryDetailActivity> {
    private BetApi repository;
    private int postId;
    private String title;

    /**
     * Intent keys read in a(Bundle); the launcher must put the id as an int extra.
     */
    public static String EXTRA_ID = "id";
    public static String EXTRA_TITLE = "title";

    public PostHistoryDetailPresenter(BetApi repository) {
        this.repository = repository;
    }

    @Override
    public void a(Bundle savedState) {
        super.a(savedState);
        // A missing id extra gives 0, which is then sent with every page request. A missing title
        // gives null.
        postId = d_3.getIntent().getIntExtra(EXTRA_ID, 0);
        title = d_3.getIntent().getStringExtra(EXTRA_TITLE);
        d_3.a(title);
    }

    @Override
    public void a() {
        c_3 = false;
        loadPosts(0);
    }

    @Override
    public void a(int page) {
        d_3.v();
        loadPosts(page);
    }

    public void loadPosts(final int page) {
        a(repository.loadRecordsById(page, postId)
                .subscribe(
                        PostHistoryDetailLoadAction.create(this, page),
                        PostHistoryDetailErrorAction.create(this)
                ));
    }

    /**
     * Null or empty pages change nothing. Page 0 replaces the list and later pages append to it.
     */
    final void onPostsLoaded(int page, List response) {
        d_3.u();
        d_3.x();
        if (response != null && response.size() > 0) {
            if (page == 0) {
                ((PostHistoryDetailActivity) d_3).showHistory(response);
            } else {
                ((PostHistoryDetailActivity) d_3).appendHistory(response);
            }

            // a page with fewer than 20 entries is the last one
            if (response.size() < 20) {
                // For example, 19 entries clear c_3 and 20 set it.
                c_3 = false;
            } else {
                c_3 = true;
            }
        }
    }

    void onLoadError(Throwable throwable) {
        d_3.u();
        d_3.x();
        // API errors show the message mapped from their code; anything else is reported as a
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
