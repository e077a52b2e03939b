/*
 * Presenter for a post detail screen with a paged comment list: loadData fetches the post and the
 * first comment page, and each result is pushed to the bound activity through view. Likes, comment
 * submission, replies, deletion and circle follows each subscribe to one of three injected API
 * objects and register the subscription through addSubscription. Shared fields tie the calls
 * together: restoreState sets postId and fromCircle from the intent before loading, setReplyTarget
 * primes parentCommentId, replyNickname and replyIndex before a reply is submitted, and
 * lastCommentId from each comment page is sent with the next page request.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Comment;
import co.galretra.hongmi.entity.CommentReply;
import co.galretra.hongmi.entity.CountedLabel;
import co.galretra.hongmi.entity.IdItem;
import co.galretra.hongmi.entity.Post2;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.ui.bbs.adapter.BbsCommentAdapter;
import co.galretra.hongmi.ui.bbs.adapter.BbsDetailNewHeadViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BbsDetailNewPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenter<BbsDetailNewActivity> {
  private AppState userSession;

  private ApiEndpoints postRepository;

  private ApiService2 circleRepository;

  private BetApi commentRepository;

  private int postId;

  private boolean fromCircle;

  private Post2 postDetail;

  private int likeCount;
  private int shareCount;

  private List<Comment> comments;

  /**
   * Zero means a top-level comment; a positive value makes onCommentSent append the reply locally
   * instead of reloading. It is reset to 0 after every successful submit.
   */
  private int parentCommentId = 0;
  private String replyNickname;

  private List<CountedLabel> relatedItems = new ArrayList<>();

  /**
   * Index into the comment adapter's list (every page shown) of the comment whose reply list gets
   * the locally appended reply.
   */
  private int replyIndex;

  /**
   * commentId of the first comment in the latest page, sent as the cursor with the next
   * listPostComments call; it stays 0 until a non-empty page arrives.
   */
  private int lastCommentId = 0;

  public BbsDetailNewPresenter(AppState userSession, ApiEndpoints postRepository,
      ApiService2 circleRepository, BetApi commentRepository) {
    this.userSession = userSession;
    this.postRepository = postRepository;
    this.circleRepository = circleRepository;
    this.commentRepository = commentRepository;
  }

  @Override
  public void restoreState(Bundle bundle) {
    super.restoreState(bundle);
    // Absent extras give post id 0 and fromCircle false; loadPostDetail and loadComments use
    // whatever postId holds, so this has to run before loadData.
    postId = view.getIntent().getIntExtra("post_id", 0);
    fromCircle = view.getIntent().getBooleanExtra("circle", false);
  }


  public void setReplyTarget(int commentId, String fromNickname, int replyIndex) {
    parentCommentId = commentId;
    replyNickname = fromNickname;
    this.replyIndex = replyIndex;
  }

  public void toggleLike() {
    if (userSession.isLoggedIn()) {
      if (null != postDetail) {
        // An isPraise of 0 sends 1 and any other value sends 0, so each tap requests the opposite
        // of the last loaded state; nothing is sent until postDetail has arrived.
        if (postDetail.isPraise == 0) {
          updateLikeState(postDetail.postId, 1);
        } else {
          updateLikeState(postDetail.postId, 0);
        }
      }
    } else {
      view.goToLogin();
    }
  }

  public BbsCommentAdapter getCommentAdapter() {
    return view.obtainAdapter(userSession);
  }

  public BbsDetailNewHeadViewHolder getHeadViewHolder() {
    return view.getHeadViewHolder(userSession, fromCircle);
  }

  @Override
  public void loadData() {
    loadPostDetail();
    loadComments(0);
  }

  @Override
  public void loadMore(int loadPage) {
    view.showMoreProgress();
    // Converts the base class page number with minus one, e.g. loadPage 2 requests page index 1,
    // page index 0 being the one loadData requests.
    loadComments(loadPage - 1);
  }

  public void loadPostDetail() {
    addSubscription(postRepository.getPost(postId).subscribe(response -> showPostDetail(response), this::handlePostDetailError));
  }

  private void showPostDetail(Post2 post) {
    postDetail = post;
    view.setAppBarTitle("资讯正文");
    likeCount = post.likeCount;
    shareCount = post.shareCount;
    view.bindStats(postDetail);
    // The header holder is obtained from the activity on each call, with fromCircle passed along,
    // and then bound to the freshly loaded post.
    getHeadViewHolder().bind(postDetail);
  }

  final void handlePostDetailError(final Throwable e) {
    if (e instanceof ApiException) {
      ApiException apiException = (ApiException) e;
      ResultCode code = ResultCode.getError(apiException.getCode());

      // Only code 20113001 routes to showPostDeleted; other API codes show their mapped message
      // and non-API errors are only printed.
      if (apiException.getCode() == 20113001) {
        view.showPostDeleted();
      } else {
        view.showLoading(ResultCode.getErrorMsg(code));
      }
    } else {
      e.printStackTrace();
    }
  }

  public void loadComments(int loadPage) {

    // has-more flag of the base presenter
    hasMore = false;

    int pageIndex = loadPage;
    // hasMore stays false until showComments sets it from the response, and also after a failure,
    // since handleCommentsError leaves it untouched.
    addSubscription(postRepository.listPostComments(postId, pageIndex, 4, lastCommentId)
        .subscribe(response -> showComments(loadPage, response), this::handleCommentsError));

  }

  private void showComments(int loadPage, List<Comment> response) {
    this.comments = response;
    view.refreshComplete();
    view.resetLoadingMore();
    // Page 0 replaces the list, and an empty first page gets one blank Comment so setComments
    // never receives an empty list; later pages are appended.
    if (loadPage == 0) {
      if (comments.size() == 0) {
        comments.add(new Comment());
      }
      view.setComments(comments);
    } else {
      view.appendComments(comments);
    }
    // Fewer than 20 items ends paging: a page of 12 sets hasMore false, while 20 or more sets it
    // true.
    if (null != response && response.size() < 20) {
      hasMore = false;
    } else {
      hasMore = true;
    }
    updateLastCommentId();
  }

  final void handleCommentsError(final Throwable e) {
    view.resetLoadingMore();
    view.hideLoadingDialog();
    view.refreshComplete();
    if (e instanceof ApiException) {
      ResultCode code = ResultCode.getError(((ApiException) e).getCode());
      view.showLoading(ResultCode.getErrorMsg(code));
    } else {
      e.printStackTrace();
    }
  }

  public void updateLastCommentId() {
    if (comments != null && comments.size() > 0) {
      // Index 0 is taken, so the cursor is the first comment of the page just received, for first
      // and later pages alike.
      lastCommentId = comments.get(0).commentId;
    }
  }

  private void appendLocalComment(String content, int insertId) {
    //内容
    CommentReply reply = new CommentReply();
    reply.fromNickname = userSession.getUser().nickName;
    reply.toNickname = replyNickname;
    reply.content = content;
    reply.commentId = insertId;

    // Edits the adapter's own list in place: replyIndex picks the comment, the reply goes at the
    // end of its replyList, and notifyDataSetChanged redraws everything. replyIndex must be a
    // valid index into getData or get throws IndexOutOfBoundsException.
    List<Comment> shown = view.getAdapter().getData();
    shown.get(replyIndex).replyList.add(shown.get(replyIndex).replyList.size(), reply);
    view.getAdapter().notifyDataSetChanged();
  }

  public void updateLikeState(int postId, int follow) {
    // The response is not read; success records setResult(5) and reloads the post, so isPraise and
    // the counts come from the server rather than being flipped locally.
    addSubscription(postRepository.listFavorites(1, postId, follow).subscribe(response -> {
      onRefreshAfterResult(response);
    }, this::handleLikeError));
  }

  private void onRefreshAfterResult(List response) {
    view.setResult(5);
    loadPostDetail();
  }

  final void handleLikeError(final Throwable e) {
    if (e instanceof ApiException) {
      ResultCode code = ResultCode.getError(((ApiException) e).getCode());
      view.showLoading(ResultCode.getErrorMsg(code));
    } else {
      e.printStackTrace();
    }
  }

  public void toggleCircleFollow(int circleId, int follow) {
    addSubscription(
        circleRepository.followUser(follow, circleId).subscribe(response -> onFollowSuccess(response),
            this::handleFollowError));
  }

  private void handleFollowError(final Throwable e) {
    if (e instanceof ApiException) {
      ApiException apiException = (ApiException) e;

      // The already-followed and already-unfollowed codes are ignored with no message; any other
      // API code shows its mapped message.
      if (apiException.getCode() == ResultCode.HAS_BEEN_CANCEL_FOLLOW.code
          || apiException.getCode() == ResultCode.HAS_BEEN_FOLLOW.code) {

      } else {
        ResultCode code = ResultCode.getError(apiException.getCode());
        view.showLoading(ResultCode.getErrorMsg(code));
      }
    } else {
      e.printStackTrace();
    }
  }

  private static void onFollowSuccess(ApiResponse response) {
  }

  public void submitComment(String content) {
    if (!userSession.isLoggedIn()) {
      view.goToLogin();
    } else {
      // Content is trimmed before the empty check, so whitespace-only text is rejected with a
      // message and never sent.
      if (TextUtils.isEmpty(content.trim())) {
        view.showLoading("评论内容不能为空");
      } else {
        doSubmitComment(content);
      }
    }
  }

  public void doSubmitComment(String content) {
    view.showLoadingMessage("加载中...");
    addSubscription(
        commentRepository.postComment(4, postId, parentCommentId, content, null).subscribe(options -> onCommentSent(content, options),
            this::handleSubmitError, this::hideLoading));
  }

  private void onCommentSent(String content, IdItem insertId) {
    view.setResult(4);
    // A reply is inserted into the shown list with the returned itemId, while a top-level comment
    // triggers reload so it appears from the server.
    if (parentCommentId > 0) {
      appendLocalComment(content, insertId.itemId);
    } else {
      reload();
    }

    // Makes the next submit top-level unless setReplyTarget runs again; replyNickname and
    // replyIndex keep their old values.
    parentCommentId = 0;
    view.hideLoadingDialog();
    view.resetInput();
  }

  private void handleSubmitError(final Throwable e) {
    view.hideLoadingDialog();
    if (e instanceof ApiException) {
      ResultCode code = ResultCode.getError(((ApiException) e).getCode());
      view.showLoading(ResultCode.getErrorMsg(code));
    } else {
      e.printStackTrace();
    }
  }

  final void hideLoading() {
    view.hideLoadingDialog();
  }

  public void deleteComment(int commentId) {
    addSubscription(commentRepository.loadCommentDetail(commentId)
        .subscribe(response -> onDeleteSuccess(response), this::handleDeleteError));
  }

  private void onDeleteSuccess(ApiResponse response) {
    // Success records setResult(3) and reports the outcome through showDeleteResult(false); the
    // comment list is not reloaded here.
    view.setResult(3);
    view.showDeleteResult(false);
  }

  private void handleDeleteError(final Throwable e) {
    if (e instanceof ApiException) {
      ResultCode code = ResultCode.getError(((ApiException) e).getCode());
      view.showLoading(ResultCode.getErrorMsg(code));
    } else {
      e.printStackTrace();
    }
  }

  public boolean isLoggedIn() {
    return userSession.isLoggedIn();
  }
}
