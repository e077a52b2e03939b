/*
 * Shows one post with its comment list and lets the user comment, reply, vote, delete and report,
 * returning result codes to the screen that opened it. Data work goes through the presenter, which
 * also hands out the comment adapter; this class builds views on request, shows dialogs and
 * forwards clicks back. Reply positioning depends on keyboard detection: onResume registers a
 * global layout listener, onGlobalLayout infers the soft keyboard from the list's height and
 * scrolls the target comment above the input bar, and onPause and onDestroy remove the listener.
 * RxBus registration in onCreate, undone in onDestroy, delivers reply requests and user-change
 * events.
 */
package co.galretra.hongmi.ui.bbs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.a.a.recycler.LoadMoreView;
import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Comment;
import co.galretra.hongmi.entity.CommentReply;
import co.galretra.hongmi.entity.CountedLabel;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.bbs.adapter.BbsCommentAdapter;
import co.galretra.hongmi.ui.bbs.adapter.BbsDetailHeadViewHolder;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.utils.ScreenUtils;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;

import java.util.List;

public class BbsDetailActivity extends LoadMoreView<BbsDetailPresenter>
        implements ViewTreeObserver.OnGlobalLayoutListener {

    private boolean commentSent;

    /**
     * Both result starters use request code 20. The context must be an Activity, or the cast
     * fails.
     */
    public static void startForResult(Context context, int postId, boolean isFromCircle) {
        Intent starter = new Intent(context, BbsDetailActivity.class);
        starter.putExtra("post_id", postId);
        starter.putExtra("circle", isFromCircle);
        ((Activity) context).startActivityForResult(starter, 20);
    }

    public static void startForResultNewTask(Context context, int postId, boolean isFromCircle) {
        Intent starter = new Intent(context, BbsDetailActivity.class);
        starter.putExtra("post_id", postId);
        starter.putExtra("circle", isFromCircle);
        // SINGLE_TOP lets an instance already at the top of the stack receive this intent instead
        // of a new instance being created.
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) context).startActivityForResult(starter, 20);
    }

    public static void start(Context context, int postId) {
        Intent starter = new Intent(context, BbsDetailActivity.class);
        starter.putExtra("post_id", postId);
        starter.putExtra("circle", false);
        // NEW_TASK allows starting from a non-Activity context. No result comes back on this path.
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_detail;
    }

    /**
     * Filled by BbsDetailActivity$$ViewBinder and set back to null by its unbind.
     */
    @BindView(R.id.line_rootView)
    LinearLayout mRootView;
    @BindView(R.id.post_detail_comment_bar)
    LinearLayout mInputContainer;
    @BindView(R.id.post_detail_comment_et)
    EditText mCommentView;
    @BindView(R.id.post_detail_comment_send)
    TextView mSend;

    private AppBarFragment appBarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. Without it, the comment and refresh subscriptions
        // would never receive events.
        RxBus.get().register(this);
    }

    /**
     * Must run before showCommentList, which anchors its popup on the toolbar view stored here.
     * This is also where the list's touch listener gets attached.
     */
    public void setupToolbar(String title) {
        appBarFragment = AppBarFragment.showToolbar(this, title);
        appBarFragment.setMenuResId(R.menu.ranking_menu).
                setMenuItemClickListener(this::onRankingMenuClick);

        bindTouchListener();
    }

    boolean onRankingMenuClick(MenuItem item) {
        presenter.showMenu();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregisterLayoutListener in onPause, so keyboard detection runs only while
        // the screen is resumed.
        getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onPause() {
        unregisterLayoutListener();
        super.onPause();
    }

    private BbsSharePopupWindow commentListDialog;

    public void showCommentList(List<CountedLabel> labels) {
        // Created lazily and reused. Its callback closes it and passes the string on to
        // presenter.onMenuClick.
        if (commentListDialog == null) {
            commentListDialog = new BbsSharePopupWindow(this,
                    this::onLoadFailed);
        }
        commentListDialog.show(appBarFragment.getView(), labels);
    }

    private void onLoadFailed(String errorMessage) {
        commentListDialog.dismiss();
        presenter.onMenuClick(errorMessage);
    }

    public void navigateToLogin() {
        LoginActivity.start(this);
    }

    private WrapContentLinearLayoutManager layoutManager;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Kept so that scrollToReply can call scrollToPositionWithOffset on it.
        layoutManager = new WrapContentLinearLayoutManager(this);
        return layoutManager;
    }

    private BbsCommentAdapter commentAdapter;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter comes from the presenter. This activity only constructs it, through
        // createCommentAdapter.
        return getAdapter();
    }

    protected BbsCommentAdapter getAdapter() {
        return presenter.getCommentAdapter();
    }

    public BbsCommentAdapter createCommentAdapter(AppState appState) {
        // Built once. Later calls return the cached adapter without attaching the header or click
        // listener again.
        if (commentAdapter == null) {
            commentAdapter = new BbsCommentAdapter(getRecyclerView(), appState,
                    this::onDeleteComment);
            presenter.getCommentAdapter().setHeaderViewHolder(presenter.getHeadViewHolder());
            commentAdapter.setOnItemClickListener(BbsDetailItemClickListener.create(this));
        }
        return commentAdapter;
    }

    final void onDeleteComment(int position) {
        showDeleteCommentDialog(position);
    }

    void onReplyClick(View view, Comment comment, int position) {
        // Reply taps on comments with an id of 0 or less are ignored.
        if (comment.commentId > 0) {
            // A tap while the keyboard is up only closes the keyboard; onGlobalLayout then resets
            // the reply state.
            if (keyboardVisible) {
                KeyboardUtils.hideKeyboard(mCommentView);
            } else {
                presenter.setReplyTarget(comment.commentId, comment.nickname, position);
                // The index to scroll to is one past the comment's position. replyHeight is the
                // measured height of the comment's nested reply list, so the scroll leaves room
                // for it. Showing the keyboard triggers onGlobalLayout, which does the scroll.
                replyPosition = position + 1;
                if (comment.replyList.size() > 0) {
                    View recyclerView = view.findViewById(R.id.reply_recycle);
                    replyHeight = recyclerView.getMeasuredHeight();
                } else {
                    replyHeight = 0;
                }
                mCommentView.requestFocus();
                mCommentView.setHint("回复" + comment.nickname);
                KeyboardUtils.showKeyboard(mCommentView);
            }
        }
    }

    private BbsDetailHeadViewHolder headViewHolder;

    public BbsDetailHeadViewHolder createHeadViewHolder(AppState appState, boolean isFromCircle) {
        if (headViewHolder == null) {
            headViewHolder = new BbsDetailHeadViewHolder(
                    LayoutInflater.from(this).inflate(R.layout.bbs_detail_head_view, null),
                    appState, this::onPraiseChanged,
                    this::onItemRemoved,
                    getSupportFragmentManager(), isFromCircle);
        }
        return headViewHolder;
    }

    void onItemRemoved(int userId, int position) {
        this.presenter.followUser(userId, position);
    }

    void onPraiseChanged(int position, int isPraise) {
        presenter.vote(position, isPraise);
    }

    /**
     * Set in onGlobalLayout and cleared through resetReplyState. onReplyClick and onContainerTouch
     * read it to decide whether a tap should only hide the keyboard.
     */
    private boolean keyboardVisible = false;
    /**
     * 0 means no target; onGlobalLayout turns 0 into 1 before scrolling.
     */
    private int replyPosition = 0;
    /** comment height size */
    private int replyHeight;

    private void bindTouchListener() {
        getRecyclerView().setOnTouchListener(this::onContainerTouch);
    }

    /**
     * While the keyboard is up, the first touch on the list hides it and is consumed, so that
     * touch neither scrolls nor clicks. Otherwise the RecyclerView handles the touch as usual.
     */
    boolean onContainerTouch(View v, MotionEvent event) {
        if (keyboardVisible) {
            KeyboardUtils.hideKeyboard(mCommentView);
            return true;
        }
        return false;
    }

    /**
     * Restores the default hint and resets the presenter's reply target to id 0 with an empty
     * name.
     */
    private void resetReplyState() {
        keyboardVisible = false;
        mCommentView.setHint("说点什么");
        presenter.setReplyTarget(0, "", 0);
        replyHeight = 0;
        replyPosition = 0;
        KeyboardUtils.hideKeyboard(mCommentView);
    }

    /**
     * Offset from the list top: screen size entry [1] minus the keyboard gap, the input bar
     * height, 40dp and the reply list height. Example: 1920 - 800 - 120 - 120 (40dp at 3x density)
     * - 200 = 680. Any exception leaves the result at 0. The result can be negative when the
     * subtracted heights exceed the screen value.
     */
    int computeReplyHeight(int panelHeight) {
        int replyPanelHeight = 0;
        try {
            int padding = ScreenUtils.dpToPx(this, 40.0F);
            replyPanelHeight = ScreenUtils.getScreenSize(this)[1] - panelHeight
                    - mInputContainer.getHeight() - padding - replyHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return replyPanelHeight;
    }

    public void setComments(List<Comment> list) {
        getAdapter().setData(list);
    }

    public void addComments(List<Comment> list) {
        getAdapter().addData(list);
    }

    @OnClick(R.id.post_detail_comment_send)
    public void send() {
        AnalyticsUtils.trackPaid(this, "文章详情-发送评论");
        // The presenter checks the text. The field is cleared only when onCommentSent is called.
        presenter.validateAndPostComment(mCommentView.getText().toString());
    }

    @Subscribe(tags = {@Tag("comments_bbs")})
    public void comment(CommentReply reply) {
        // Values from the event drive the scroll: floor becomes the extra height and subIndex the
        // scroll index, and the presenter is given subIndex - 1 as the position.
        this.replyHeight = reply.floor;
        this.replyPosition = reply.subIndex;
        presenter.setReplyTarget(reply.commentId, reply.fromNickname, replyPosition - 1);
        mCommentView.requestFocus();
        KeyboardUtils.showKeyboard(mCommentView);
        if (reply != null) {
            mCommentView.setHint("回复" + reply.fromNickname);
        }
    }

    public void onCommentSent() {
        commentSent = true;
        // Hiding the keyboard leads onGlobalLayout to call resetReplyState, which clears the reply
        // target and the hint.
        KeyboardUtils.hideKeyboard(mCommentView);
        mCommentView.setText("");
    }

    /**
     * show delete comment dialog
     *
     * @param position delete position
     */
    private void showDeleteCommentDialog(final int position) {
        // Only the confirm button deletes. presenter.deleteComment receives the position that the
        // adapter's delete callback supplied.
        new CommentDialogFragment.Builder()
                .setContent("删除评论后，评论下的所有回复都将删除")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmListener(() -> confirmDeleteComment(position))
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    final void confirmDeleteComment(int position) {
        this.presenter.deleteComment(position);
    }

    /**
     * 删除结果提示
     */
    public void showDeleteSuccess(boolean closePage) {
        // The follow-up action runs when the dialog is dismissed, not when it is shown.
        new ResultDialogFragment.ResultBuilder()
                .setContent("删除成功")
                .setSuccess(true)
                .setDismissListener(() -> onDeleteFinished(closePage))
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 刷新列表/返回上一页
     */
    private void onDeleteFinished(boolean closePage) {
        if (closePage) {
            // Result 1 lets the opener drop this post; BbsCollectActivity removes the row at its
            // stored position.
            setResult(1);
            finish();
        } else {
            // Otherwise the page stays open and the presenter reloads it.
            this.presenter.reload();
        }
    }


    /**
     * 举报结果提示
     */
    public void showReportResult() {
        new ResultDialogFragment.ResultBuilder()
                .setContent("感谢你的举报")
                .setIconRes(R.drawable.icon_report)
                .setSuccess(true)
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void showResultMessage(String message) {
        new ResultDialogFragment.ResultBuilder()
                .setContent(message)
                .setSuccess(true)
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 提示用户确认是否删除帖子
     */
    public void confirmDeletePost() {
        // Confirming calls reloadAfterDelete, which only calls presenter.deleteBbs.
        new CommentDialogFragment.Builder()
                .setContent("删除帖子后，帖子下的所有评论和回复都将被删除")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmListener(this::reloadAfterDelete)
                .build().show(getSupportFragmentManager(), getClass().getSimpleName());
    }


    /**
     * 删除帖子
     */
    final void reloadAfterDelete() {
        this.presenter.deleteBbs();
    }

    public void showPostDeletedResult() {
        // Closes the screen when the dialog goes away, without setting a result.
        new ResultDialogFragment.ResultBuilder()
                .setContent("该帖子已删除")
                .setSuccess(true)
                .setDismissListener(this::exitAfterDelete)
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 关闭当前页面
     */
    final void exitAfterDelete() {
        finish();
    }

    private void removeLayoutListenerCompat(ViewTreeObserver observer,
                                            ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeGlobalOnLayoutListener(listener);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void removeLayoutListener(ViewTreeObserver observer,
                                      ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }

    private void unregisterLayoutListener() {
        // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN). Earlier versions have
        // only the older removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            removeLayoutListenerCompat(getRecyclerView().getViewTreeObserver(), this);
        } else {
            removeLayoutListener(getRecyclerView().getViewTreeObserver(), this);
        }
    }

    /**
     * Keeps onGlobalLayout from posting more than one scroll while the keyboard stays open. It is
     * cleared when the keyboard closes.
     */
    private boolean layoutPending = false;

    @Override
    public void onDestroy() {
        unregisterLayoutListener();
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        // The test assumes the list shrinks while the soft keyboard is shown, so the
        // root-minus-list gap grows. Example: root 1920 and list 900 give a gap of 1020, which is
        // over 1920/3 = 640, so the keyboard counts as open. A list of 1600 gives 320, so the
        // keyboard counts as closed.
        int activityRootViewHeight = getRecyclerView().getRootView().getHeight();
        int viewSizeOutOfRect = activityRootViewHeight - getRecyclerView().getHeight();
        int padding = ScreenUtils.getScreenSize(this)[1] / 3;
        if (viewSizeOutOfRect > padding) {
            keyboardVisible = true;
            if (!layoutPending) {
                layoutPending = true;
                replyPosition = replyPosition == 0 ? 1 : replyPosition;
                // Posted so the scroll runs after the current layout pass. The gap is passed along
                // as the panel height for computeReplyHeight.
                mRootView.post(() -> scrollToReply(viewSizeOutOfRect));
            }
        } else if (keyboardVisible) {
            // Only the change from open to closed resets state. Layout passes with the keyboard
            // already closed do nothing.
            layoutPending = false;
            resetReplyState();
        }
    }

    /**
     * move to reply position
     */
    private void scrollToReply(int position) {
        // The parameter holds the keyboard gap measured in onGlobalLayout, not a list position.
        this.layoutManager.scrollToPositionWithOffset(replyPosition, computeReplyHeight(position));
    }

    @Subscribe(tags = {@Tag("event_user_change")})
    public void refresh(UserInfo info) {
        // On a user-change event, the detail is requested again and the list is redrawn.
        this.presenter.loadDetail();
        this.getAdapter().notifyDataSetChanged();
    }

}
