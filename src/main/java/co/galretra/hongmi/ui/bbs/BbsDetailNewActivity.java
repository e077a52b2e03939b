/*
 * Shows a forum post with its comments in a recycler list. A bottom bar switches between praise
 * and comment stats and a text input for commenting on the post or replying to a comment. The
 * presenter owns the comment adapter and header, which this activity creates lazily on request;
 * clicks, likes and deletions are forwarded to the presenter. A global layout listener, added in
 * onResume and removed in onPause and onDestroy, infers the soft keyboard from the list's height.
 * When the keyboard opens, the list scrolls so the replied-to row sits above the input; when it
 * closes, the input is reset. RxBus events start replies to nested comments and trigger a reload
 * after a user change.
 */
package co.galretra.hongmi.ui.bbs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Comment;
import co.galretra.hongmi.entity.CommentReply;
import co.galretra.hongmi.entity.Post2;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.bbs.adapter.BbsCommentAdapter;
import co.galretra.hongmi.ui.bbs.adapter.BbsDetailNewHeadViewHolder;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.utils.ScreenUtils;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;

import java.util.List;

public class BbsDetailNewActivity extends LoadMoreView<BbsDetailNewPresenter> implements ViewTreeObserver.OnGlobalLayoutListener {

    @BindView(R.id.post_detail_comment_bar)
    LinearLayout mInputContainer;
    @BindView(R.id.line_rootView)
    LinearLayout mRootView;
    @BindView(R.id.post_detail_comment_et)
    EditText mCommentView;
    @BindView(R.id.post_detail_comment_send)
    TextView mSend;
    @BindView(R.id.comment_praise_layout)
    LinearLayout mCommentPraise;
    @BindView(R.id.praise_count)
    TextView mPraiseCount;
    @BindView(R.id.praise_icon)
    ImageView mPraiseIcon;
    @BindView(R.id.comment)
    TextView mComment;
    @BindView(R.id.line)
    View mLine;

    private BbsCommentAdapter commentAdapter;
    private BbsDetailNewHeadViewHolder headViewHolder;

    private AppBarFragment appBar;

    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Set only by onGlobalLayout once the keyboard is detected, and cleared by hideCommentInput.
     * While it is true, a touch on the list or a tap on a comment closes the input instead of
     * acting.
     */
    private boolean keyboardVisible = false;
    /**
     * Adapter position scrolled to when the keyboard opens. replyTo stores one past the comment
     * index it hands to setReplyTarget.
     */
    private int replyPosition = 0;
    /**
     * Pixels subtracted from the scroll offset so that a comment's multi-line text and its reply
     * list stay visible above the input.
     */
    private int replyHeight;
    /**
     * Nonzero only after commentAll. When set, it replaces the computed offset, and
     * hideCommentInput then clears it together with replyPosition.
     */
    private int inputOffset;
    /**
     * While the keyboard stays open, repeated layout passes post only one scroll.
     */
    private boolean layoutRequested = false;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    /**
     * Uses startActivityForResult with request code 20, so context must be an Activity. The caller
     * receives result 1 when finishOnDeleted closes this screen after a deletion.
     */
    public static void launch(Context context, int postId, boolean showCircle) {
        Intent intent = new Intent(context, BbsDetailNewActivity.class);
        intent.putExtra("post_id", postId);
        intent.putExtra("circle", showCircle);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) context).startActivityForResult(intent, 20);
    }

    public static void launchFromPost(Context context, int postId) {
        Intent intent = new Intent(context, BbsDetailNewActivity.class);
        intent.putExtra("post_id", postId);
        intent.putExtra("circle", false);
        // NEW_TASK allows starting from a non-activity context. SINGLE_TOP reuses an instance
        // already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_new_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    public void bindStats(Post2 post) {
        // isPraise 0 shows the unselected icon; any other value shows the selected one.
        mPraiseIcon.setImageResource(post.isPraise == 0
                ? R.drawable.bbs_prasie_nor : R.drawable.bbs_praise_sel);
        mPraiseCount.setText(post.praiseNumStr);
        mComment.setText(post.commentNumStr);
    }

    public void setAppBarTitle(String circleName) {
        appBar = AppBarFragment.showToolbar(this, circleName);
        // The list's touch listener is attached only here. Until a title is set, touches on the
        // list do not close the comment input.
        bindTouchListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on every resume and removed on pause, so keyboard detection runs only while the
        // screen is in front.
        getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onPause() {
        unregisterLayoutListener();
        super.onPause();
    }

    public void goToLogin() {
        LoginActivity.start(this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        layoutManager = new WrapContentLinearLayoutManager(this);
        return layoutManager;
    }

    protected BbsCommentAdapter getAdapter() {
        return presenter.getCommentAdapter();
    }

    /**
     * Creates the adapter on the first call, wiring the reply and item-click callbacks, and
     * returns the same instance afterwards.
     */
    public BbsCommentAdapter obtainAdapter(AppState appState) {
        if (commentAdapter == null) {
            commentAdapter = new BbsCommentAdapter(getRecyclerView(), appState,
                    CommentReplyCallback.create(this));
            presenter.getCommentAdapter().setHeaderViewHolder(presenter.getHeadViewHolder());
            commentAdapter.setOnItemClickListener(CommentItemClickCallback.create(this));
        }
        return commentAdapter;
    }

    final void deleteComment(int position) {
        showDeleteDialog(position);
    }

    /**
     * Comments with a nonpositive id are ignored, and when the keyboard is up the tap only closes
     * the input. Otherwise it records the reply target and measures the row. Example: a 300 px
     * reply list plus multi-line content of 80 px gives replyHeight 380; single-line content adds
     * nothing.
     */
    void replyTo(View view, Comment comment, int position) {
        if (comment.commentId > 0) {
            if (keyboardVisible) {
                hideCommentInput();
            } else {
                presenter.setReplyTarget(comment.commentId, comment.nickname, position);
                replyPosition = position + 1;
                if (comment.replyList.size() > 0) {
                    replyHeight = view.findViewById(R.id.reply_recycle).getMeasuredHeight();
                } else {
                    replyHeight = 0;
                }
                if (((TextView) view.findViewById(R.id.item_comment_content)).getLineCount()
                        > 1) {
                    replyHeight += view.findViewById(R.id.item_comment_content).getMeasuredHeight();
                }
                mCommentView.requestFocus();
                mCommentView.setHint("回复" + comment.nickname);
                showCommentInput();
            }
        }
    }

    /**
     * Built once from the inflated header layout. Like and follow changes in the header come back
     * through updateRowState and refreshRowState to the presenter.
     */
    public BbsDetailNewHeadViewHolder getHeadViewHolder(AppState appState, boolean showCircle) {
        if (headViewHolder == null) {
            headViewHolder = new BbsDetailNewHeadViewHolder(LayoutInflater.from(this)
                    .inflate(R.layout.bbs_detail_head_new_view, null), appState,
                    this::updateRowState, this::refreshRowState,
                    getSupportFragmentManager(), showCircle);
        }
        return headViewHolder;
    }

    void updateRowState(int position, int isLike) {
        presenter.updateLikeState(position, isLike);

    }

    void refreshRowState(int position, int joined) {
        presenter.toggleCircleFollow(position, joined);
    }

    private void bindTouchListener() {
        getRecyclerView().setOnTouchListener(this::handleTouch);
    }

    /**
     * Returns true to consume the touch that closes the input, so that touch does not reach the
     * list.
     */
    boolean handleTouch(View view, MotionEvent motionEvent) {
        if (keyboardVisible) {
            hideCommentInput();
            return true;
        }
        return false;
    }

    /**
     * The argument is the keyboard height difference from scrollToReply. If commentAll set
     * inputOffset, that value is used directly. Otherwise the offset is screen height − difference
     * − input bar height − 40 dp − replyHeight; e.g. 1920 − 800 − 150 − 120 − 380 = 470 px. Any
     * exception leaves the offset at 0.
     */
    private int computeReplyOffset(int position) {
        int offset = 0;
        try {
            if (inputOffset > 0) {
                offset = inputOffset;
            } else {
                offset = ScreenUtils.getScreenSize(this)[1] - position
                        - mInputContainer.getHeight() - ScreenUtils.dpToPx(this, 40.0F) - replyHeight;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return offset;
    }

    public void setComments(List<Comment> data) {
        getAdapter().setData(data);
    }

    public void appendComments(List<Comment> data) {
        getAdapter().addData(data);
    }

    @OnClick({R.id.post_detail_comment_send})
    public void send() {
        AnalyticsUtils.trackPaid(this, "文章详情-发送评论");
        // The text is passed on as typed, including when it is empty.
        presenter.submitComment(mCommentView.getText().toString());
    }

    /**
     * Starts a reply to a nested reply: floor gives the height to keep visible and subIndex the
     * scroll position. The presenter receives subIndex − 1, matching the +1 applied in replyTo.
     */
    @Subscribe(
            tags = {
                    @Tag("comments_bbs")
            }
    )
    public void comment(CommentReply reply) {
        replyHeight = reply.floor;
        replyPosition = reply.subIndex;
        presenter.setReplyTarget(reply.commentId, reply.fromNickname, replyPosition - 1);
        mCommentView.requestFocus();
        showCommentInput();
        if (reply != null) {
            mCommentView.setHint("回复" + reply.fromNickname);
        }
    }

    /**
     * Comments on the post itself. The scroll targets position 1 with a fixed offset taken from
     * padding_35dp. Without a login it opens the login screen instead.
     */
    @OnClick({R.id.comment_layout})
    public void commentAll() {
        inputOffset = getResources().getDimensionPixelOffset(R.dimen.padding_35dp);
        replyPosition = 1;
        if (presenter.isLoggedIn()) {
            showCommentInput();
        } else {
            LoginActivity.start(this);
        }
    }

    public void resetInput() {
        hideCommentInput();
        mCommentView.setText("");
    }

    /**
     * The confirm action goes through confirmDeleteComment, which asks the presenter to delete the
     * comment at position.
     */
    private void showDeleteDialog(int position) {
        CommentDialogFragment.Builder builder = new CommentDialogFragment.Builder();
        CommentDialogFragment commentDialogFragment =
                builder.setContent("删除评论后，评论下的所有回复都将删除")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setConfirmListener(() -> confirmDeleteComment(position))
                        .build();
        commentDialogFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    final void confirmDeleteComment(int position) {
        presenter.deleteComment(position);
    }

    /**
     * Does not set keyboardVisible; onGlobalLayout sets it once the keyboard actually appears.
     */
    public void showCommentInput() {
        mLine.setVisibility(View.GONE);
        mInputContainer.setVisibility(View.VISIBLE);
        mCommentPraise.setVisibility(View.GONE);
        mCommentView.requestFocus();
        KeyboardUtils.showKeyboard(mCommentView);
    }

    /**
     * Clears the reply target to id 0 and an empty name, and restores the default hint.
     * replyPosition is reset only when commentAll had set an offset; after a comment reply it
     * keeps its value until overwritten.
     */
    private void hideCommentInput() {
        keyboardVisible = false;
        mCommentView.setHint("说点什么");
        presenter.setReplyTarget(0, "", 0);
        replyHeight = 0;
        if (inputOffset > 0) {
            replyPosition = 0;
            inputOffset = 0;
        }
        mLine.setVisibility(View.VISIBLE);
        mInputContainer.setVisibility(View.GONE);
        mCommentPraise.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(mCommentView);
    }

    /**
     * Runs on every layout pass of the list's view tree, so it also reacts to changes unrelated to
     * the keyboard.
     */
    @Override
    public void onGlobalLayout() {
        // A height difference above a third of the screen means the soft keyboard is shown
        int heightDiff =
                getRecyclerView().getRootView().getHeight() - getRecyclerView().getHeight();
        // Example: on a 1920 px screen the threshold is 640, so a difference of 800 counts as an
        // open keyboard.
        if (heightDiff > ((ScreenUtils.getScreenSize(this)[1]) / 3)) {
            keyboardVisible = true;
            if (!layoutRequested) {
                layoutRequested = true;
                // Posted to the root view so the scroll runs after the current layout pass instead
                // of inside it.
                mRootView.post(() -> scrollToReply(heightDiff));
            }
        } else if (keyboardVisible) {
            layoutRequested = false;
            hideCommentInput();
        } else {
            // The input was closed first (a tap or a sent comment), so the keyboard closes with
            // keyboardVisible already false.
            layoutRequested = false;
        }
    }

    void scrollToReply(int heightDiff) {
        // The offset is the distance from the list's top at which the row at replyPosition is
        // placed.
        layoutManager.scrollToPositionWithOffset(replyPosition, computeReplyOffset(heightDiff));
    }

    @Subscribe(
            tags = {
                    @Tag("event_user_change")
            }
    )
    public void refresh(UserInfo comment) {
        // Reloads the post and redraws the rows already shown after a user change.
        presenter.loadPostDetail();
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the keyboard is up closes the input, and the key event is still passed to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyboardVisible) {
            layoutRequested = false;
            hideCommentInput();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.praise_layout})
    public void onPraise() {
        AnalyticsUtils.trackPaid(this, "文章详情-点赞");
        presenter.toggleLike();
    }

    @Override
    public void onDestroy() {
        unregisterLayoutListener();
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    private void removeLayoutListenerCompat(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener listener) {
        viewTreeObserver.removeGlobalOnLayoutListener(listener);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void removeLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener listener) {
        viewTreeObserver.removeOnGlobalLayoutListener(listener);
    }

    private void unregisterLayoutListener() {
        // removeOnGlobalLayoutListener needs API 16 (JELLY_BEAN); older devices use the earlier
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            removeLayoutListenerCompat(getRecyclerView().getViewTreeObserver(), this);
        } else {
            removeLayoutListener(getRecyclerView().getViewTreeObserver(), this);
        }
    }

    public void showPostDeleted() {
        // Dismissing this dialog finishes the activity.
        ResultDialogFragment dialog = new ResultDialogFragment.ResultBuilder()
                .setContent("该帖子已删除")
                .setSuccess(true)
                .setDismissListener(this::finishActivity)
                .build();
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    final void finishActivity() {
        finish();
    }

    public void showDeleteResult(boolean resultStatus) {
        // The dialog's dismissal decides what happens next: true finishes with result 1, false
        // asks the presenter to reload.
        ResultDialogFragment dialog = new ResultDialogFragment.ResultBuilder()
                .setContent("删除成功")
                .setSuccess(true)
                .setDismissListener(() -> finishOnDeleted(resultStatus))
                .build();
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    private void finishOnDeleted(boolean resultStatus) {
        if (resultStatus) {
            setResult(1);
            finish();
        } else {
            presenter.reload();
        }

    }

}
