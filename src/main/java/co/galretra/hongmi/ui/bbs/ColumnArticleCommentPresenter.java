/*
 * Loads a post's comments page by page, posts new comments and deletes them, and reports each
 * outcome to ColumnArticleCommentActivity. restoreState reads the post id from the launching
 * intent, so it must run before loadData or loadMore, which both go through loadComments. Each
 * page response updates the inherited hasMore flag and lastId, the commentId of that page's first
 * comment, and the next request sends lastId back. Posting goes through commentApi, while listing
 * and deleting go through bbsApi. Every request is registered with addSubscription.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Comment;
import co.galretra.hongmi.entity.CommentPostResult;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;

import java.util.List;

public class ColumnArticleCommentPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<ColumnArticleCommentActivity> {
    private ApiEndpoints bbsApi;//帖子api
    private ApiService2 commentApi;//评论api

    private AppState userManager;

    private int postId;
    private int lastId = 0;

    private List<Comment> comments;

    public ColumnArticleCommentPresenter(ApiEndpoints bbsApi, ApiService2 commentApi, AppState userManager) {
        this.bbsApi = bbsApi;
        this.commentApi = commentApi;
        this.userManager = userManager;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Without a "post_id" extra the id falls back to 0.
        postId = view.getIntent().getIntExtra("post_id", 0);
    }

    // Loads the first page of comments.
    @Override
    public void loadData() {
        loadComments(0);
    }

    // Loads the given page of comments.
    @Override
    public void loadMore(int page) {
        loadComments(page);
    }

    /**
     * hasMore is cleared before every request. It is only set true again once a page of at least 20
     * comments arrives.
     */
    public void loadComments(final int page) {
        hasMore = false;
        // lastId carries over from whichever page arrived last. If that page began with commentId
        // 57, this request sends 57 even when page is 0.
        addSubscription(bbsApi.listPostComments(postId, page, 4, lastId).subscribe(list -> showComments(page, list), this::onLoadCommentsError));
    }

    private void showComments(int page, List<Comment> list) {
        // Only the latest page is kept here, not the whole loaded list.
        comments = list;
        if (page == 0) {
            view.showComments(list);
        } else {
            view.appendComments(list);
        }
        // A page of 20 or more comments sets hasMore true, and a page of 19 leaves it false.
        if (list.size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        // Must follow the assignment to comments above, because updateLastId reads that field.
        updateLastId();
        view.refreshComplete();
        view.resetLoadingMore();
    }

    private void onLoadCommentsError(Throwable throwable) {
        // Server errors show their message. Other failures are printed and shown generically. The
        // loading indicators are reset either way so a refresh can try again.
        if (throwable instanceof ApiException) {
            final ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            // The server code is mapped through ResultCode, and its message is appended to the
            // fixed failure text.
            view.showLoading("获取评论列表失败" + ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
            view.showLoading("获取评论列表失败");
        }
        view.refreshComplete();
        view.resetLoadingMore();
    }

    /**
     * A null or empty latest page leaves lastId unchanged, so an empty page does not reset it to
     * 0.
     */
    public void updateLastId() {
        if (comments != null && comments.size() > 0) {
            lastId = comments.get(0).commentId;
        }
    }

    public void sendComment(int type, int pkId, int parentCommtId, String comment) {
        // The lambda keeps the submitted text so the view gets it together with the commentId the
        // server returns.
        addSubscription(commentApi.postComment(type, pkId, parentCommtId, comment).subscribe(result -> onCommentPosted(comment, result), this::onPostCommentError));
    }

    private void onCommentPosted(String comment, CommentPostResult result) {
        view.onCommentPosted(comment, result.commentId);
        view.showLoading("评论成功");
    }

    private void onPostCommentError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            final ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            // Non-server failures are only printed, and the view shows nothing for them.
            throwable.printStackTrace();
        }
    }

    public void deleteComment(int pkId) {
        addSubscription(bbsApi.loadComment(pkId).subscribe(response -> onCommentDeleted(response), this::onDeleteError));
    }

    private void onCommentDeleted(ApiResponse response) {
        view.onCommentDeleted();
        view.showLoading("删除成功");
    }

    private void onDeleteError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            final ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
    }

    public int getPostId() {
        return postId;
    }

    public String getNickname() {
        return userManager.isLoggedIn() ? userManager.getUser().nickName : "";
    }
}
