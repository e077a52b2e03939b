/*
 * Presenter for a lecture's comment list with load-more paging, plus posting and deleting
 * comments. Each operation subscribes to an API call, and small callback classes route the result
 * back through the static dispatch methods to private handlers that update the fragment. Paging
 * state lives in lectureId, cursor and the last loaded batch; loadComments clears hasMore before
 * each request and the list handler sets it again. Comment-count changes are announced on the
 * "add_lecture_commend" bus tag.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Comment;
import co.galretra.hongmi.entity.CommentPostResult;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.network.response.ApiResponse;

import com.hwangjr.rxbus.RxBus;

import java.util.List;

public class LectureCommendPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<LectureCommendFragment> {

    /**
     * Taken from the bundle in saveState; every request made before that uses 0.
     */
    private int lectureId;
    /**
     * commentId of the first item of the most recent non-empty batch.
     */
    private int cursor;
    /**
     * Holds only the latest batch, not the whole displayed list.
     */
    private List<Comment> comments;

    private ApiEndpoints listApi;
    private ApiService2 commentApi;
    private AppState accountManager;
    private ScheduleApi lectureApi;

    public LectureCommendPresenter(ApiEndpoints listApi, ApiService2 commentApi,
                                   AppState accountManager, ScheduleApi lectureApi) {
        this.listApi = listApi;
        this.commentApi = commentApi;
        this.accountManager = accountManager;
        this.lectureApi = lectureApi;
    }

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        lectureId = bundle.getInt("lecture_id");
    }

    @Override
    public void loadData() {
        // Page 0 makes the handler replace the shown list instead of appending.
        loadComments(0);
    }

    @Override
    public void loadMore(int lastItemPosition) {
        // The last item position is passed as the page, so any nonzero position leads to an
        // append.
        loadComments(lastItemPosition);
    }

    public void loadComments(final int page) {
        // Cleared first so no further load-more starts while this request is pending.
        hasMore = false;
        // Requests type-5 comments, 20 per call. The cursor sent is the commentId of the first
        // item of the last loaded batch.
        addSubscription(listApi.listPostComments(lectureId, page, 5, cursor)
                .subscribe(LectureCommendListAction.create(this, page), LectureCommendErrorAction.create(this)));
    }

    /**
     * A full batch of 20 sets hasMore to true; 7 items sets it false and ends paging. Page 0
     * replaces the list, other pages append. The cursor is updated from this batch before the
     * refresh and load-more indicators are reset.
     */
    private void onCommentsLoaded(int page, List comments) {
        this.comments = comments;
        if (page == 0) {
            view.showComments(comments);
        } else {
            view.appendComments(comments);
        }
        if (comments.size() < 20) {
            hasMore = false;
        } else {
            hasMore = true;
        }
        updateCursor();
        view.refreshComplete();
        view.resetLoadingMore();
    }

    final void onListError(Throwable error) {
        // An ApiException is turned into a user message prefixed with the list-failure text; any
        // other error is only printed, and the refresh and load-more indicators are left as they
        // were.
        if (error instanceof ApiException) {
            ResultCode code = ResultCode.getError((((ApiException) error).getCode()));
            view.showLoading("获取评论列表失败" + ResultCode.getErrorMsg(code));
        } else {
            error.printStackTrace();
        }
    }

    public void updateCursor() {
        // A null or empty batch keeps the previous cursor, so the next request repeats the same
        // position.
        if (comments != null && comments.size() > 0) {
            cursor = comments.get(0).commentId;
        }
    }

    public void addComment(int lectureId, int parentId, int commentId, String content) {
        // The content is captured by the success callback so the new comment can be shown locally
        // without reloading the list.
        addSubscription(commentApi.postComment(lectureId, parentId, commentId, content)
                .subscribe(LectureDataAction.create(this, content), ErrorAction.create(this)));
    }

    /**
     * Posts +1 on the count tag, inserts the reply locally using the id returned by the server,
     * shows the success message, then refetches the lecture detail.
     */
    private void onCommentAdded(String content, CommentPostResult result) {
        RxBus.get().post("add_lecture_commend", 1);
        view.addReplyLocally(content, result.commentId);
        view.showLoading("评论成功");
        loadAccount();
    }

    private void onSubmitError(Throwable error) {
        if (error instanceof ApiException) {
            ResultCode code = ResultCode.getError((((ApiException) error).getCode()));
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            error.printStackTrace();
        }
    }

    /**
     * Refetches the detail of the current lecture; the return value is always 0.
     */
    public int loadAccount() {
        addSubscription(lectureApi.fetchLectureDetail(lectureId)
                .subscribe(LectureInfoAction.getInstance(), RefreshErrorAction.create(this)));
        return 0;
    }

    /**
     * Posts the lecture's absolute commentCount on the same tag that carries the +1 and negative
     * values from the add and delete handlers.
     */
    private static void postAddedEvent(Lecture lecture) {
        RxBus.get().post("add_lecture_commend", lecture.commentCount);
    }

    private void onAccountError(Throwable error) {
        if (error instanceof ApiException) {
            ResultCode code = ResultCode.getError((((ApiException) error).getCode()));
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            error.printStackTrace();
        }
    }

    public int getLectureId() {
        return lectureId;
    }

    /**
     * position is carried by the success callback so the handler knows which entry was removed.
     */
    public void deleteComment(int commentId, int position) {
        addSubscription(listApi.loadComment(commentId)
                .subscribe(IndexedAction.create(this, position), LoadErrorAction.create(this)));
    }

    /**
     * The value posted is -(position + 1): position 0 posts -1, position 2 posts -3. The response
     * body is not read.
     */
    private void onCommentDeleted(int position, ApiResponse response) {
        RxBus.get().post("add_lecture_commend", -(position + 1));
        view.removeDeletedComment();
        view.showLoading("删除成功");
    }

    private void onDeleteError(Throwable error) {
        if (error instanceof ApiException) {
            ResultCode code = ResultCode.getError((((ApiException) error).getCode()));
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            error.printStackTrace();
        }
    }

    public String getNickName() {
        // Returns an empty string when no user is logged in.
        return accountManager.isLoggedIn() ? accountManager.getUser().nickName : "";
    }

    // Entry points for the callback classes of this package, which cannot reach the private handlers.
    static void dispatchAddedEvent(Lecture lecture) {
        postAddedEvent(lecture);
    }

    static void dispatchCommentDeleted(LectureCommendPresenter presenter, int position, ApiResponse response) {
        presenter.onCommentDeleted(position, response);
    }

    static void dispatchCommentsLoaded(LectureCommendPresenter presenter, int page, List comments) {
        presenter.onCommentsLoaded(page, comments);
    }

    static void dispatchCommentAdded(LectureCommendPresenter presenter, String content, CommentPostResult result) {
        presenter.onCommentAdded(content, result);
    }

    static void dispatchSubmitError(LectureCommendPresenter presenter, Throwable error) {
        presenter.onSubmitError(error);
    }

    static void dispatchAccountError(LectureCommendPresenter presenter, Throwable error) {
        presenter.onAccountError(error);
    }

    static void dispatchDeleteError(LectureCommendPresenter presenter, Throwable error) {
        presenter.onDeleteError(error);
    }
}
