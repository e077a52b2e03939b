/*
 * Loads a post by id and then its first page of entries for the post-detail fragment, and pages
 * further entries on demand. restoreState has to read the post id before any load runs.
 * loadPostDetail chains into loadComments only on success. Success, error and completion callbacks
 * manage the loading dialog and refresh state and set hasMore for paging.
 */
package co.galretra.hongmi.ui.posts;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Comment2;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment:帖子详情Presenter
 * <p>
 */
@Deprecated
public class PostDetailPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<PostDetailFragment> {

    private AppState accountManager;
    private BetApi postService;
    private ApiService2 quizService;
    private PredictionPost post;
    /**
     * This stays 0 when the fragment has no arguments or no "key_post_id", and loads then request
     * id 0.
     */
    private int postId;
    private boolean addPost;


    public PostDetailPresenter(AppState accountManager, BetApi postService, ApiService2 followService) {
        this.accountManager = accountManager;
        this.postService = postService;
        quizService = followService;
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        Bundle bundle = view.getArguments();
        if (bundle != null) {
            postId = bundle.getInt("key_post_id", 0);
            addPost= bundle.getBoolean("is_addpost", false);
            // The mode reaches the header only if it is set before getHeadViewHolder first builds the
            // header.
            view.setAddPostMode(addPost);

        }
    }

    /**
     * 通知层主
     */
    public void notifyCommentPeople(Comment2 comment2) {
        // The event is posted only when the user is logged in and is not the comment's author.
        // comment2.user must be non-null here, and the fragment checks this before calling.
        if (accountManager.isLoggedIn() && accountManager.getUser().id != comment2.user.id) {
            RxBus.get().post("comments_people", comment2);
        }
    }


    public boolean isLoggedIn() {
        return accountManager.isLoggedIn();
    }

    @Override
    public void loadData() {
        // A full reload starts from the post itself, which then reloads the first page of entries.
        loadPostDetail();
    }

    @Override
    public void loadMore(int page) {
        view.showMoreProgress();
        // Converts the one-based page into a zero-based index with a page size of 20. For example,
        // page 2 requests index 1.
        addSubscription(postService.loadLikes(1, postId, page - 1, 20).subscribe(this::handleCommentsLoaded, this::handleCommentsError));
    }

    private void handleCommentsLoaded(List likePeoples) {
        view.resetLoadingMore();
        if (likePeoples != null && likePeoples.size() > 0) {
        }
        // A null or short page ends paging. For example, 19 items set hasMore false, while 20 items set
        // it true.
        if (likePeoples == null || likePeoples.size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
    }


    private void handleCommentsError(Throwable e) {
        view.resetLoadingMore();
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading("获取评论失败" + ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }


    /**
     * 加载预测帖子信息
     */
    public void loadPostDetail() {
        // The dialog is skipped during pull-to-refresh, so the user never sees two loading
        // indicators at once.
        if (!view.isPtrRefreshing()) {
            view.showLoadingDialog();
        }
        // finishLoading runs on completion and handleLoadError runs on failure. Both clear the
        // refresh state and the dialog.
        addSubscription(postService.loadPost(postId).subscribe(this::onPostLoaded, this::handleLoadError, this::finishLoading));
    }

    private void onPostLoaded(PredictionPost pp) {
        post = pp;
        view.showPostDetail(post);
        // Entries are requested only after the post arrives, so a failed post load never reaches
        // the list request.
        loadComments();

    }

    private void handleLoadError(Throwable e) {
        view.refreshComplete();
        view.hideLoadingDialog();
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading("获取详情失败" + ResultCode.getErrorMsg(error));
        } else {
            // Errors that are not ApiException, such as network failures, show a generic message
            // after logging the stack trace.
            e.printStackTrace();
            view.showLoading("获取详情失败，请检查网络连接是否正确！");
        }
    }

    final void finishLoading() {
        view.refreshComplete();
        view.hideLoadingDialog();
    }

    /**
     * 获取评论
     */
    public void loadComments() {
        // Always fetches the first page (index 0, size 20), unlike the paged loadMore(int).
        addSubscription(postService.loadLikes(1, postId, 0, 20).subscribe(this::handleCommentsRefreshed, this::handleRefreshError, this::stopRefreshing));
    }

    private void handleCommentsRefreshed(List likePeoples) {
        view.hideLoadingDialog();
        view.refreshComplete();
        // A null or empty result becomes a list holding one blank Comment2. Its size of 1 then
        // sets hasMore false.
        if (likePeoples == null || likePeoples.size() <= 0) {
            likePeoples = new ArrayList<>();
            Comment2 am=new Comment2();
            likePeoples.add(am);
        }
        if (likePeoples == null || likePeoples.size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
    }


    private void handleRefreshError(Throwable e) {
        view.hideLoadingDialog();
        view.refreshComplete();
        if (e instanceof ApiException) {
            ResultCode.getError(((ApiException) e).getCode());
        } else {
            e.printStackTrace();
        }
    }

    final void stopRefreshing() {
        view.hideLoadingDialog();
        view.refreshComplete();

    }
}
