/*
 * Drives a post detail screen: it loads the post and pages of its comments, posts comments and
 * replies, and runs the menu actions to collect, delete or report the post, plus voting, following
 * and comment deletion. Each request is registered with addSubscription, and its result comes back
 * through a small Action class that calls one package-private handler here, such as bindDetail or
 * handleCommentsError. restoreState must run first, because it reads the postId that every post
 * request sends. bindDetail fills collectStatus and authorId, which later shape the menu.
 * setReplyTarget fills parentId, replyToName and replyPosition; a successful post reads these
 * values and then clears parentId.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Comment;
import co.galretra.hongmi.entity.CommentReply;
import co.galretra.hongmi.entity.CountedLabel;
import co.galretra.hongmi.entity.IdItem;
import co.galretra.hongmi.entity.Post2;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.ui.bbs.adapter.BbsCommentAdapter;
import co.galretra.hongmi.ui.bbs.adapter.BbsDetailHeadViewHolder;
import co.galretra.hongmi.utils.AnalyticsUtils;
import com.hwangjr.a.a.recycler.LoadMorePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for BbsDetailActivity
 */
public class BbsDetailPresenter extends LoadMorePresenter<BbsDetailActivity> {

    /**
     * Gives the login state, plus the user id and nickname used for the author check and for
     * locally appended replies.
     */
    private AppState account;

    private ApiEndpoints bbsApi;

    private ApiService2 followApi;

    private BetApi commentApi;

    /**
     * 1 when the current user has collected the post, as buildCollectItem reads it; set from
     * detail.isFav and again after each successful toggleCollect.
     */
    private int collectStatus;

    /**
     * Index into the comment adapter's list, the whole shown list across all loaded pages.
     */
    private int replyPosition;

    /**
     * User id of the post's author from the last loaded detail; it stays 0 until bindDetail runs.
     */
    private int authorId;

    /**
     * Comment being replied to, where 0 means the next post is a top-level comment; set by
     * setReplyTarget and reset to 0 after each successful post.
     */
    private int parentId = 0;

    /**
     * Taken from the intent in restoreState, or 0 when the extra is absent; every post request
     * sends it.
     */
    private int postId;

    /**
     * Nickname shown as the target of a locally appended reply.
     */
    private String replyToName;

    /**
     * Holds only the most recently received page, not the full shown list; updateCursor reads its
     * first item.
     */
    private List<Comment> comments;

    /**
     * Reused by showMenu, which clears and refills it on every call.
     */
    private List<CountedLabel> menuItems = new ArrayList<>();

    /**
     * Intent flag handed on to the head view holder.
     */
    private boolean fromCircle;

    /**
     * commentId of the first comment of the last received page, sent with every comments request;
     * it is 0 until a non-empty page arrives.
     */
    private int cursor = 0;

    public BbsDetailPresenter(AppState account, ApiEndpoints bbsApi, ApiService2 followApi, BetApi commentApi) {
        this.account = account;
        this.bbsApi = bbsApi;
        this.followApi = followApi;
        this.commentApi = commentApi;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        postId = view.getIntent().getIntExtra("post_id", 0);
        fromCircle = view.getIntent().getBooleanExtra("circle", false);
        loadDetail();
    }

    /**
     * onCommentPosted reads all three values after the server accepts the post, so they must be
     * set before validateAndPostComment is called.
     */
    public void setReplyTarget(int id, String name, int replyPosition) {
        parentId = id;
        replyToName = name;
        this.replyPosition = replyPosition;
    }

    public BbsCommentAdapter getCommentAdapter() {
        return view.createCommentAdapter(account);
    }

    /**
     * bindDetail calls this on each detail load and binds the post to whatever the view returns.
     */
    public BbsDetailHeadViewHolder getHeadViewHolder() {
        return view.createHeadViewHolder(account, fromCircle);
    }

    @Override
    public void loadData() {
        loadComments(0);
    }

    /**
     * Turns a page number into the zero-based index that loadComments expects; pageNumber 2
     * becomes 1, which showComments appends, while pageNumber 1 becomes 0, which replaces the
     * list.
     */
    @Override
    public void loadMore(final int pageNumber) {
        view.showMoreProgress();
        loadComments(pageNumber - 1);
    }

    /**
     * Success goes through DetailLoadAction to bindDetail, and failure goes through
     * DetailErrorAction to handleDetailError; reloadAfterPost also calls this after a vote.
     */
    public void loadDetail() {
        addSubscription(bbsApi.getPost(postId)
                .subscribe(DetailLoadAction.create(this),DetailErrorAction.create(this)));
    }

    /**
     * Stores the favorite flag and author id that showMenu needs later, then binds the post to the
     * head view holder.
     */
    void bindDetail(Post2 detail) {
        view.setupToolbar(detail.categoryName);
        collectStatus = detail.isFav;
        authorId = detail.userId;
        getHeadViewHolder().bind(detail);
    }

    /**
     * One specific code shows the deleted-post result; any other ApiException shows the message
     * that ResultCode maps its code to, and other errors are only printed.
     */
    final void handleDetailError(Throwable e) {
        if (e instanceof ApiException) {
            final ApiException apiException = (ApiException) e;
            ResultCode code = ResultCode.getError(apiException.getCode());
            if (apiException.getCode() == 20113001) {
                view.showPostDeletedResult();
            } else {
                view.showLoading(ResultCode.getErrorMsg(code));
            }
        } else {
            e.printStackTrace();
        }
    }

    /**
     * The parameter is the zero-based page index and shadows the field; both go to the request,
     * with the field used as the current cursor.
     */
    public void loadComments(final int cursor) {
        // hasMore stays false while the request runs; showComments sets it again from the page size.
        hasMore = false;
        addSubscription(bbsApi.listPostComments(postId,cursor,4,this.cursor)
                        .subscribe(CommentsLoadAction.create(this,cursor),CommentsErrorAction.create(this))
        );
    }

    /**
     * Page 0 replaces the adapter list and later pages append to it; the received list is stored
     * as is, so the placeholder is added to that same list.
     */
    void showComments(final int cursor, final List<Comment> comments) {
        this.comments = comments;
        view.refreshComplete();
        view.hideMoreProgress();
        if (cursor == 0) {
            // keep one placeholder item so the list is not empty
            if (this.comments.size() == 0) {
                this.comments.add(new Comment());
            }
            ((BbsDetailActivity) view).setComments(this.comments);
        } else {
            ((BbsDetailActivity) view).addComments(this.comments);
        }
        // 20 or more items set hasMore and fewer clear it, e.g. 20 items give true and 7 give false.
        if (comments != null && comments.size() < 20) {
            hasMore = false;
        }else{
            hasMore=true;
        }
        // Runs after the page is shown, so the next request sends this page's first commentId; on
        // an empty first page that is the placeholder's commentId.
        updateCursor();
    }

    /**
     * Clears every progress indicator first so a failed load leaves no spinner; hasMore keeps the
     * false value that loadComments set.
     */
    final void handleCommentsError(Throwable e) {
        view.hideMoreProgress();
        view.hideLoadingDialog();
        view.refreshComplete();
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }

    public void updateCursor() {
        // Keeps the previous cursor when the page is null or empty.
        if (comments != null && comments.size() > 0) {
            cursor = comments.get(0).commentId;
        }
    }

    private void appendReply(String commentText, int commentId) {
        // Builds the reply from the user's nickname, replyToName and the sent text, so it appears
        // without a reload.
        CommentReply reply = new CommentReply();
        reply.fromNickname = account.getUser().nickName;
        reply.toNickname = replyToName;
        reply.content = commentText;
        reply.commentId = commentId;
        // Appends at the end of that comment's replies, using the id the post returned;
        // replyPosition must be valid in the whole shown list.
        List<Comment> shown = view.getAdapter().getData();
        shown.get(replyPosition).replyList.add(shown.get(replyPosition).replyList.size(), reply);
        view.getAdapter().notifyDataSetChanged();
    }

    /**
     * Compares against authorId from bindDetail; buildDeleteOrReportItem checks login before
     * calling this.
     */
    private boolean isAuthor() {
        return authorId == account.getUser().id;
    }

    /**
     * Sends commentId and action with a fixed first argument of 1; success goes to reloadAfterPost
     * and failure goes to handleVoteError.
     */
    public void vote(int commentId, int action) {
        addSubscription(bbsApi.listFavorites(1, commentId, action)
                        .subscribe(ReplyPostedAction.create(this),VoteErrorAction.create(this))
        );
    }

    /**
     * The returned list is not used; the method sets result 5 and reloads the post detail, not the
     * comments.
     */
    void reloadAfterPost(List replies) {
        view.setResult(5);
        loadDetail();
    }

    final void handleVoteError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }

    public void followUser(int operate, int accountId) {
        // Success is dropped by IgnoreErrorAction; only failures reach handleFollowError.
        addSubscription(followApi.followUser(accountId, operate)
                        .subscribe(IgnoreErrorAction.getInstance(),FollowErrorAction.create(this))
        );
    }

    static void ignore(ApiResponse response) {
        // the follow result needs no handling
    }

    final void handleFollowError(Throwable e) {
        if (e instanceof ApiException) {
            final ApiException api = (ApiException) e;
            // HAS_BEEN_CANCEL_FOLLOW and HAS_BEEN_FOLLOW are passed over without a message; every
            // other API code shows its mapped message.
            boolean type = api.getCode() != ResultCode.HAS_BEEN_CANCEL_FOLLOW.code &&
                    api.getCode() != ResultCode.HAS_BEEN_FOLLOW.code;
            if (type) {
                ResultCode code = ResultCode.getError(api.getCode());
                view.showLoading(ResultCode.getErrorMsg(code));
            }
        } else {
            e.printStackTrace();
        }
    }

    public void validateAndPostComment(String content) {
        // Login is checked before content, so a logged-out user goes to login even when the text
        // is blank; whitespace-only text is rejected with a message, and the untrimmed text is
        // what gets posted.
        if (!account.isLoggedIn()) {
            view.navigateToLogin();
        } else {
            if (TextUtils.isEmpty(content.trim())) {
                view.showLoading("评论内容不能为空");
            } else {
                postComment(content);
            }
        }
    }

    public void showMenu() {
        // The order is fixed: the collect item comes first, then delete or report.
        menuItems.clear();
        menuItems.add(buildCollectItem());
        menuItems.add(buildDeleteOrReportItem());
        ((BbsDetailActivity) view).showCommentList(menuItems);
    }

    /**
     * Matches the exact labels set by buildCollectItem and buildDeleteOrReportItem, so a label
     * change must be made in both places; an unknown label does nothing, and every action needs
     * login.
     */
    public void onMenuClick(String itemLabel) {
        if (account.isLoggedIn()) {
            if (itemLabel.equals("取消收藏")) {
                toggleCollect(0);
            } else if (itemLabel.equals("收藏")) {
                AnalyticsUtils.trackPaid(view, "文章详情-收藏");
                toggleCollect(1);
            } else if (itemLabel.equals("删除")) {
                view.confirmDeletePost();
            } else if (itemLabel.equals("举报")) {
                AnalyticsUtils.trackPaid(view, "文章详情-举报");
                reportBbs();
            }
        } else {
            view.navigateToLogin();
        }
    }

    private CountedLabel buildDeleteOrReportItem() {
        CountedLabel item = new CountedLabel();
        // Only a logged-in author gets the delete item and everyone else gets report; count holds
        // a drawable resource id.
        if (account.isLoggedIn() && isAuthor()) {
            item.label = "删除";
            item.count = R.drawable.share_delete;
        } else {
            item.label = "举报";
            item.count = R.drawable.share_report;
        }
        return item;
    }


    private CountedLabel buildCollectItem() {
        CountedLabel item = new CountedLabel();
        // The label and icon follow collectStatus, so the menu offers the opposite of the current
        // state once onCollectChanged has stored it.
        if (collectStatus == 1) {
            item.label = "取消收藏";
            item.count = R.drawable.share_collection_chek;
        } else {
            item.label = "收藏";
            item.count = R.drawable.share_collection;
        }
        return item;
    }


    /**
     * Sends the current parentId, so a reply target set earlier applies here; the third callback
     * runs on completion and hides the dialog again, while on error handlePostError hides it.
     */
    public void postComment(final String content) {
        view.showLoadingMessage("加载中...");
        addSubscription(commentApi.postComment(4, postId, parentId, content, null)
                        .subscribe(PostCommentAction.create(this,content),PostErrorAction.create(this),DismissLoadingAction.create(this))
        );
    }

    void onCommentPosted(final String content, IdItem item) {
        view.setResult(4);
        // A reply is added locally without reloading; a top-level comment goes to reload() instead.
        if (parentId > 0) {
            appendReply(content, item.itemId);
        } else {
            reload();
        }
        // Reset only after appendReply has used replyToName and replyPosition, so the next comment
        // is top-level unless setReplyTarget is called again.
        parentId = 0;
        view.hideLoadingDialog();
        view.onCommentSent();
    }

    /**
     * A failed post leaves parentId set, so a retry still goes to the same reply target.
     */
    final void handlePostError(Throwable e) {
        view.hideLoadingDialog();
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }

    final void dismissLoading() {
        view.hideLoadingDialog();
    }

    /**
     * Success goes to onDeleteSucceeded, which sets result 3 and calls showDeleteSuccess(false).
     */
    public void deleteComment(int commentId) {
        addSubscription(commentApi.loadCommentDetail(commentId)
                        .subscribe(DeleteSucceededAction.create(this),DeleteErrorAction.create(this))
        );
    }

    void onDeleteSucceeded(ApiResponse response) {
        view.setResult(3);
        view.showDeleteSuccess(false);
    }

    void handleDeleteError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }

    public void reportBbs() {
        // Sends postId with a second argument of 1; the result is handled by onReportSucceeded or
        // handleReportError.
        addSubscription(bbsApi.reportContent(postId, 1)
                        .subscribe(ReportSucceededAction.create(this),ReportErrorAction.create(this))
        );
    }

    void onReportSucceeded(Integer response) {
        view.showReportResult();
    }

    void handleReportError(Throwable e) {
        if (e instanceof ApiException) {
            final ApiException api = (ApiException) e;
            ResultCode code = ResultCode.getError(api.getCode());
            // Code 112 gets a fixed already-reported message in place of the mapped one.
            if (api.getCode() == 112) {
                view.showLoading("已经举报过");
            } else {
                view.showLoading(ResultCode.getErrorMsg(code));
            }
        } else {
            e.printStackTrace();
        }
    }

    /**
     * The requested status travels in CollectAction, so onCollectChanged stores it only after the
     * server accepts it; a failure leaves collectStatus unchanged.
     */
    public void toggleCollect(int collectStatus) {
        addSubscription(bbsApi.setFavorite(postId, 1, 0, collectStatus)
                        .subscribe(CollectAction.create(this,collectStatus),CollectErrorAction.create(this))
        );
    }

    void onCollectChanged(int collectStatus, Integer response) {
        this.collectStatus = collectStatus;
        // Status 1 sets result 7 and any other value sets 6; the response value is not used.
        if (collectStatus == 1) {
            view.setResult(7);
            view.showResultMessage("收藏成功");
        } else {
            view.setResult(6);
            view.showResultMessage("取消收藏成功");
        }
    }

    void handleCollectError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }

    public void deleteBbs() {
        // Success ends in showDeleteSuccess(true), the post-level counterpart of the false that
        // deleteComment passes; failure shows the mapped message.
        addSubscription(bbsApi.isPostFavorited(postId)
                        .subscribe(DeleteBbsSucceededAction.create(this),DeleteBbsErrorAction.create(this))
        );
    }

    void onDeleteBbsSucceeded(Boolean response) {
        view.showDeleteSuccess(true);
    }

    void handleDeleteBbsError(Throwable e) {
        if (e instanceof ApiException) {
            final ApiException api = (ApiException) e;
            ResultCode code = ResultCode.getError(api.getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }
}
