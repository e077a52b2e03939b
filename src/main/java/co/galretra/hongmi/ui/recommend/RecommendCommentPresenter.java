/*
 * Loads, posts and deletes comments for one post on behalf of the comment activity, which it
 * drives through the view reference from LoadMorePresenter. The post id is read from the
 * activity's intent in restoreState, so restoreState has to run before loadData or loadMore; until
 * then the field is 0. Paging starts at 0: the first page replaces the shown list, later pages
 * extend it, and hasMore is recomputed from each page's size. After a successful post or delete,
 * an event_refresh_comment event carrying an empty UserInfo is posted on RxBus.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.CommentPostResult;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import com.hwangjr.a.a.recycler.LoadMorePresenter;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

import rx.functions.Action1;

public class RecommendCommentPresenter extends LoadMorePresenter<RecommendDetailsCommentActivity> {
    private int postId;
    private AppState userManager;
    private ApiService2 replyService;
    private ApiEndpoints commentService;

    public RecommendCommentPresenter(ApiEndpoints commentService, ApiService2 replyService, AppState userManager) {
        this.commentService = commentService;
        this.replyService = replyService;
        this.userManager = userManager;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // A missing post_id extra falls back to 0, and that 0 is then sent as the post id.
        postId = view.getIntent().getIntExtra("post_id", 0);
    }

    @Override
    public void loadData() {
        // Page 0 counts as a fresh load, so onCommentsLoaded replaces the list instead of
        // appending to it.
        loadComments(0);
    }

    @Override
    public void loadMore(int page) {
        loadComments(page);
    }

    public void loadComments(final int page) {
        // Cleared before the request and set again when results arrive or restored when it fails,
        // so no further page is reported while this one is loading.
        final boolean hadMore = hasMore;
        hasMore = false;
        addSubscription(commentService.listReplies(postId, page)
                .subscribe((Action1<List>) postComments -> onCommentsLoaded(page, postComments),
                        error -> {
                            hasMore = hadMore;
                            onLoadCommentsError(error);
                        }));
    }

    private void onCommentsLoaded(int page, List postComments) {
        if (page == 0) {
            view.showComments(postComments);
        } else {
            view.appendComments(postComments);
        }
        // A page with fewer than 20 items is taken as the last one. For example, 20 items leave
        // hasMore true so page + 1 may be requested, while 7 items set it to false.
        if (postComments.size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        // Both the refresh indicator and the load-more indicator are cleared, whichever one
        // started this request.
        view.refreshComplete();
        view.resetLoadingMore();
    }

    /**
     * ApiException shows its error message; other errors are printed and show a generic message.
     * The loading-more state is reset so paging can be tried again.
     */
    private void onLoadCommentsError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException exception = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            view.showLoading("获取评论列表失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
            view.showMessage("获取评论列表失败");
        }
        view.resetLoadingMore();
    }

    /**
     * The postId argument is sent as given, not the field read from the intent; getPostId exposes
     * that field for callers.
     */
    public void postComment(int postId, int targetId, int targetType, String message) {
        addSubscription(replyService.postComment(postId, targetId, targetType, message)
                .subscribe((Action1<CommentPostResult>) commentPostResult -> onCommentPosted(message, commentPostResult),
                        error -> onPostCommentError(error)));
    }

    private void onCommentPosted(String message, CommentPostResult commentPostResult) {
        // Hands the activity the sent text together with the comment id the server assigned.
        view.onCommentSent(message, commentPostResult.commentId);
        view.showMessage("评论成功");
        RxBus.get().post("event_refresh_comment", new UserInfo());
    }

    private void onPostCommentError(Throwable error) {
        // An ApiException code is mapped through ResultCode to a message for showLoading. Any
        // other error is only printed, so the user sees no message.
        if (error instanceof ApiException) {
            ApiException exception = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    /**
     * Sends the comment id through commentService.loadComment. Any successful response is treated
     * as a completed deletion, whatever its content.
     */
    public void deleteComment(int commentId) {
        addSubscription(commentService.loadComment(commentId)
                .subscribe((Action1<ApiResponse>) apiResponse -> onCommentDeleted(apiResponse),
                        error -> onDeleteCommentError(error)));
    }

    private void onCommentDeleted(ApiResponse apiResponse) {
        view.removeDeletedComment();
        view.showMessage("删除成功");
        RxBus.get().post("event_refresh_comment", new UserInfo());
    }

    private void onDeleteCommentError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException exception = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    public int getPostId() {
        return postId;
    }

    public String getUserNickName() {
        // A logged-out user gets an empty string rather than null.
        return userManager.isLoggedIn() ? userManager.getUser().nickName : "";
    }

}
