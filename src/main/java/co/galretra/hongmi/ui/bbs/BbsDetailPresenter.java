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
import com.hwangjr.a.a.recycler.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for BbsDetailActivity
 */
public class BbsDetailPresenter extends a_2<BbsDetailActivity> {

    /**
     * AppState passed in at construction; isAuthor and appendReply read the current user from it.
     */
    private AppState account;

    private ApiEndpoints bbsApi;

    private ApiService2 followApi;

    private BetApi commentApi;

    /**
     * 1 means the post is collected; bindDetail sets it, and otherwise it changes only in
     * onCollectChanged after a successful request.
     */
    private int collectStatus;

    /**
     * Index into comments, which holds only the most recently loaded page, not the whole shown
     * list.
     */
    private int replyPosition;

    /**
     * Stays 0 until bindDetail runs, so the menu can offer report instead of delete before the
     * detail arrives.
     */
    private int authorId;

    /**
     * Above 0, a post is sent as a reply to that comment; reset to 0 after each successful post.
     */
    private int parentId = 0;

    private int postId;

    private String replyToName;

    private List<Comment> comments;

    private List<CountedLabel> menuItems = new ArrayList<>();

    private boolean fromCircle;

    /**
     * Set by updateCursor and sent as the fourth argument of every comments request.
     */
    private int cursor = 0;

    public BbsDetailPresenter(AppState account, ApiEndpoints bbsApi, ApiService2 followApi, BetApi commentApi) {
        this.account = account;
        this.bbsApi = bbsApi;
        this.followApi = followApi;
        this.commentApi = commentApi;
    }

    @Override
    public void a(Bundle savedState) {
        super.a(savedState);
        // Read before loadDetail, which needs postId; a missing extra gives 0.
        postId = d_3.getIntent().getIntExtra("post_id", 0);
        fromCircle = d_3.getIntent().getBooleanExtra("circle", false);
        loadDetail();
    }

    public void setReplyTarget(int id, String name, int replyPosition) {
        parentId = id;
        replyToName = name;
        this.replyPosition = replyPosition;
    }

    public BbsCommentAdapter getCommentAdapter() {
        return d_3.createCommentAdapter(account);
    }

    public BbsDetailHeadViewHolder getHeadViewHolder() {
        return d_3.createHeadViewHolder(account, fromCircle);
    }

    @Override
    public void a() {
        // Cursor 0 makes showComments replace the list rather than append.
        loadComments(0);
    }

    @Override
    public void a(final int pageNumber) {
        d_3.showLoadMoreFooter();
        // Page numbers here start at 1 and cursors at 0: page 1 loads cursor 0 and replaces the
        // list, page 3 loads cursor 2 and appends.
        loadComments(pageNumber - 1);
    }

    public void loadDetail() {
        a(bbsApi.getPost(postId)
                .a(DetailLoadAction.create(this),DetailErrorAction.create(this)));
    }

    void bindDetail(Post2 detail) {
        d_3.setupToolbar(detail.categoryName);
        // Kept for the menu: buildCollectItem reads collectStatus and buildDeleteOrReportItem
        // compares authorId.
        collectStatus = detail.isFav;
        authorId = detail.userId;
        getHeadViewHolder().bindDetail(detail);
    }

    final void handleDetailError(Throwable e) {
        if (e instanceof ApiException) {
            final ApiException apiException = (ApiException) e;
            ResultCode code = ResultCode.getError(apiException.getCode());
            // This one code gets its own screen; other API codes show their mapped message, and
            // non-API errors are only printed.
            if (apiException.getCode() == 20113001) {
                d_3.showPostDeletedResult();
            } else {
                d_3.showLoading(ResultCode.getErrorMsg(code));
            }
        } else {
            e.printStackTrace();
        }
    }

    public void loadComments(final int cursor) {
        // c_3 stays false while the request runs; showComments sets it again from the page size.
        c_3 = false;
        // The parameter cursor and the field this.cursor are separate values, and both are sent.
        a(bbsApi.listPostComments(postId,cursor,4,this.cursor)
                        .a(CommentsLoadAction.create(this,cursor),CommentsErrorAction.create(this))
        );
    }

    /**
     * cursor is the value captured when the request was made: 0 replaces the list, anything else
     * appends.
     */
    void showComments(final int cursor, final List<Comment> comments) {
        this.comments = comments;
        d_3.stopRefreshing();
        d_3.hideLoadMoreFooter();
        if (cursor == 0) {
            // keep one placeholder item so the list is not empty
            if (this.comments.size() == 0) {
                this.comments.add(new Comment());
            }
            ((BbsDetailActivity) d_3).setComments(this.comments);
        } else {
            ((BbsDetailActivity) d_3).addComments(this.comments);
        }
        // 20 or more items set c_3 and fewer clear it, e.g. 20 items give true and 7 give false.
        if (comments != null && comments.size() < 20) {
            c_3 = false;
        }else{
            c_3=true;
        }
        // Runs after the list is shown, so the next request uses this page's first id.
        updateCursor();
    }

    final void handleCommentsError(Throwable e) {
        // Every failure clears the footer, dialog and refresh indicator so none stays visible.
        d_3.hideLoadMoreFooter();
        d_3.dismissLoadingDialog();
        d_3.stopRefreshing();
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            d_3.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }

    public void updateCursor() {
        if (comments != null && comments.size() > 0) {
            // An empty later page leaves the cursor unchanged; on an empty first page this reads
            // the placeholder Comment.
            cursor = comments.get(0).commentId;
        }
    }

    private void appendReply(String commentText, int commentId) {
        CommentReply reply = new CommentReply();
        reply.fromNickname = account.getUser().nickName;
        reply.toNickname = replyToName;
        reply.content = commentText;
        reply.commentId = commentId;
        // Appends at the end of that comment's replies, using the id the post returned;
        // replyPosition must be valid in the current page.
        comments.get(replyPosition).replyList.add(comments.get(replyPosition).replyList.size(), reply);
        d_3.findRecyclerView().notifyDataSetChanged();
    }

    private boolean isAuthor() {
        // Needs a logged-in user; buildDeleteOrReportItem checks isLoggedIn before calling this.
        return authorId == account.getUser().id;
    }

    public void vote(int commentId, int action) {
        a(bbsApi.listFavorites(1, commentId, action)
                        .a(ReplyPostedAction.create(this),VoteErrorAction.create(this))
        );
    }

    void reloadAfterPost(List replies) {
        d_3.setResult(5);
        loadDetail();
    }

    final void handleVoteError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            d_3.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }

    public void followUser(int operate, int accountId) {
        // The success value is discarded; only errors reach the presenter.
        a(followApi.followUser(accountId, operate)
                        .a(IgnoreErrorAction.getInstance(),FollowErrorAction.create(this))
        );
    }

    static void ignore(ApiResponse response) {
        // the follow result needs no handling
    }

    final void handleFollowError(Throwable e) {
        if (e instanceof ApiException) {
            final ApiException api = (ApiException) e;
            // Already-followed and already-unfollowed codes are swallowed silently; other API
            // codes show their message.
            boolean type = api.getCode() != ResultCode.HAS_BEEN_CANCEL_FOLLOW.code &&
                    api.getCode() != ResultCode.HAS_BEEN_FOLLOW.code;
            if (type) {
                ResultCode code = ResultCode.getError(api.getCode());
                d_3.showLoading(ResultCode.getErrorMsg(code));
            }
        } else {
            e.printStackTrace();
        }
    }

    public void validateAndPostComment(String content) {
        if (!account.isLoggedIn()) {
            d_3.navigateToLogin();
        } else {
            // Login is checked before content, and whitespace-only text is rejected; content must
            // not be null, since trim is called on it.
            if (TextUtils.isEmpty(content.trim())) {
                d_3.showLoading("评论内容不能为空");
            } else {
                postComment(content);
            }
        }
    }

    public void showMenu() {
        // Rebuilt on every open so labels follow the current collectStatus and login state.
        menuItems.clear();
        menuItems.add(buildCollectItem());
        menuItems.add(buildDeleteOrReportItem());
        ((BbsDetailActivity) d_3).showCommentList(menuItems);
    }

    public void onMenuClick(String itemLabel) {
        if (account.isLoggedIn()) {
            // Labels must match those set in buildCollectItem and buildDeleteOrReportItem exactly;
            // an unmatched label does nothing.
            if (itemLabel.equals("取消收藏")) {
                toggleCollect(0);
            } else if (itemLabel.equals("收藏")) {
                AnalyticsUtils.trackPaid(d_3, "文章详情-收藏");
                toggleCollect(1);
            } else if (itemLabel.equals("删除")) {
                d_3.checkLoadMore();
            } else if (itemLabel.equals("举报")) {
                AnalyticsUtils.trackPaid(d_3, "文章详情-举报");
                reportBbs();
            }
        } else {
            d_3.navigateToLogin();
        }
    }

    private CountedLabel buildDeleteOrReportItem() {
        CountedLabel item = new CountedLabel();
        if (account.isLoggedIn() && isAuthor()) {
            item.label = "删除";
            // count carries a drawable resource id here.
            item.count = R.drawable.share_delete;
        } else {
            item.label = "举报";
            item.count = R.drawable.share_report;
        }
        return item;
    }


    private CountedLabel buildCollectItem() {
        CountedLabel item = new CountedLabel();
        if (collectStatus == 1) {
            item.label = "取消收藏";
            item.count = R.drawable.share_collection_chek;
        } else {
            item.label = "收藏";
            item.count = R.drawable.share_collection;
        }
        return item;
    }


    public void postComment(final String content) {
        // This dialog is also closed by the success and error handlers below, so it may be
        // dismissed more than once.
        d_3.showLoadingDialog("加载中...");
        a(commentApi.postComment(4, postId, parentId, content, null)
                        .a(PostCommentAction.create(this,content),PostErrorAction.create(this),DismissLoadingAction.create(this))
        );
    }

    void onCommentPosted(final String content, IdItem item) {
        d_3.setResult(4);
        // A reply is added locally without reloading; a top-level comment goes to l() instead.
        if (parentId > 0) {
            appendReply(content, item.itemId);
        } else {
            l();
        }
        // Only reached on success, so a failed reply keeps its target; afterwards sends are
        // top-level until setReplyTarget runs again.
        parentId = 0;
        d_3.dismissLoadingDialog();
        d_3.onCommentSent();
    }

    final void handlePostError(Throwable e) {
        d_3.dismissLoadingDialog();
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            d_3.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }

    final void dismissLoading() {
        d_3.dismissLoadingDialog();
    }

    public void deleteComment(int commentId) {
        a(commentApi.loadCommentDetail(commentId)
                        .a(DeleteSucceededAction.create(this),DeleteErrorAction.create(this))
        );
    }

    void onDeleteSucceeded(ApiResponse response) {
        d_3.setResult(3);
        d_3.showDeleteSuccess(false);
    }

    void handleDeleteError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            d_3.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }

    public void reportBbs() {
        a(bbsApi.reportContent(postId, 1)
                        .a(ReportSucceededAction.create(this),ReportErrorAction.create(this))
        );
    }

    void onReportSucceeded(Integer response) {
        d_3.canLoadMore();
    }

    void handleReportError(Throwable e) {
        if (e instanceof ApiException) {
            final ApiException api = (ApiException) e;
            ResultCode code = ResultCode.getError(api.getCode());
            // Code 112 gets a fixed message; other codes use their mapped text.
            if (api.getCode() == 112) {
                d_3.showLoading("已经举报过");
            } else {
                d_3.showLoading(ResultCode.getErrorMsg(code));
            }
        } else {
            e.printStackTrace();
        }
    }

    public void toggleCollect(int collectStatus) {
        // 1 adds and 0 removes, as onMenuClick passes; the field is not touched until
        // onCollectChanged.
        a(bbsApi.setFavorite(postId, 1, 0, collectStatus)
                        .a(CollectAction.create(this,collectStatus),CollectErrorAction.create(this))
        );
    }

    void onCollectChanged(int collectStatus, Integer response) {
        // A failed request never reaches here, so the menu keeps its previous state.
        this.collectStatus = collectStatus;
        if (collectStatus == 1) {
            // Each outcome sets a different result code for the caller.
            d_3.setResult(7);
            d_3.showResultMessage("收藏成功");
        } else {
            d_3.setResult(6);
            d_3.showResultMessage("取消收藏成功");
        }
    }

    void handleCollectError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            d_3.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }

    public void deleteBbs() {
        a(bbsApi.isPostFavorited(postId)
                        .a(DeleteBbsSucceededAction.create(this),DeleteBbsErrorAction.create(this))
        );
    }

    void onDeleteBbsSucceeded(Boolean response) {
        d_3.showDeleteSuccess(true);
    }

    void handleDeleteBbsError(Throwable e) {
        if (e instanceof ApiException) {
            final ApiException api = (ApiException) e;
            ResultCode code = ResultCode.getError(api.getCode());
            d_3.showLoading(ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
        }
    }
}
