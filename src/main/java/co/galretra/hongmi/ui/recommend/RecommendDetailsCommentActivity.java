/*
 * Shows the comments of a recommendation, lets the user post, reply to a comment or to a reply,
 * and delete comments, and reports changes back to the caller through setResult. Each onResume
 * starts a pull-to-refresh, and showComments and appendComments fill the adapter that
 * createAdapter builds once along with the keyboard listeners. The reply state (replyComment,
 * replyTarget, replyingToReply and replyPosition) is set by startReply or onReplyAction, read by
 * sendMsg and onCommentSent, and cleared after a successful send. anchorY, anchorHeight and
 * shouldScroll are shared by showEdi, scrollAboveKeyboard and onTouchOutside to place the tapped
 * item above the keyboard.
 */
package co.galretra.hongmi.ui.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Comment;
import co.galretra.hongmi.entity.CommentReply;
import co.galretra.hongmi.ui.bbs.adapter.ColumnArticleCommentAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;

import java.util.List;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreView;

public class RecommendDetailsCommentActivity extends LoadMoreView<RecommendCommentPresenter> {

    @BindView(R.id.edit_layout)
    View myLayout;
    @BindView(R.id.chat_input_edit_text)
    EditText mEditText;
    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mMsgTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_login_img)
    ImageView mNoLoginImg;
    private ColumnArticleCommentAdapter adapter;
    /**
     * Screen y and height of the view that opened the input, both set by showEdi.
     */
    private int anchorY;
    private int anchorHeight;
    private int keyboardHeight;
    private boolean keyboardVisible;
    private int editTextY;
    private Comment replyComment;
    private CommentReply replyTarget;
    private boolean replyingToReply;
    private int replyPosition;
    /**
     * While true, scrollAboveKeyboard may scroll on its next run; setting it false skips one
     * layout pass.
     */
    private boolean shouldScroll = true;
    /**
     * Counts of comments added and deleted on this screen, sent back in the result intents.
     */
    private int addedCount;

    private int deletedCount;

    public static void start(Context context, int articleId) {
        Intent intent = new Intent(context, RecommendDetailsCommentActivity.class);
        // context must be an Activity; the caller gets this screen's results under request code
        // 20.
        intent.putExtra("post_id", articleId);
        ((Activity) context).startActivityForResult(intent, 20);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is built once, so the listeners that addKeyboardListeners registers are added only
        // once. myLayout must already be bound at this point.
        if (adapter == null) {
            addKeyboardListeners();
            myLayout.setVisibility(View.VISIBLE);
            adapter = new ColumnArticleCommentAdapter(getRecyclerView(), presenter.getUserNickName());
            adapter.setOnItemClickListener(CommentItemClickListener.create(this));
            adapter.setCommentListener(this::onReplyAction);
        }
        return adapter;
    }

    void startReply(View view, Comment comment, int position) {
        replyComment = comment;
        showEdi(view);
        // Clearing replyingToReply makes sendMsg reply to this top-level comment rather than to a
        // stored reply.
        replyingToReply = false;
        mEditText.setHint("回复" + replyComment.nickname);
    }

    // type 1 replies to a reply, type 2 deletes the comment
    final void onReplyAction(View view, Object item, int position0, int position1, int type) {
        if (type == 1) {
            replyTarget = (CommentReply) item;
            replyPosition = position1;
            showEdi(view);
            mEditText.setHint("回复" + replyTarget.fromNickname);
            replyingToReply = true;
        } else if (type == 2) {
            // replyComment must still hold this comment when removeDeletedComment runs, because that
            // is the item it removes.
            replyComment = (Comment) item;
            confirmDelete(replyComment.commentId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the list also reloads after the user returns from another
        // screen.
        ptrFrame.autoRefresh();
    }

    private void confirmDelete(int commentId) {
        // The delete request is made only after the user confirms in the dialog.
        new CommentDialogFragment.Builder()
                .setContent("删除评论后，评论下的所有回复都将删除")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmListener(() -> requestDelete(commentId))
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    void requestDelete(int commentId) {
        presenter.deleteComment(commentId);
    }

    public void showMessage(String msg) {
        new ResultDialogFragment.ResultBuilder().setContent(msg).setSuccess(true).build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void showEdi(View commentTv) {
        // The anchor is the tapped view's screen position. Once the keyboard is up, scrollAboveKeyboard
        // scrolls the list so this view sits above the input.
        shouldScroll = true;
        final int[] location = new int[2];
        commentTv.getLocationOnScreen(location);
        anchorY = location[1];
        anchorHeight = commentTv.getHeight();
        mEditText.setEnabled(true);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        KeyboardUtils.showKeyboard(mEditText);
    }

    @OnTextChanged(R.id.chat_input_edit_text)
    public void OnTextChanged() {
        // showLoading is called from 140 characters up, on every change while the text stays that
        // long; the text itself is not cut.
        if (mEditText.getText().toString().length() >= 140) {
            showLoading("评论字数不能超过140个字！");
        }
    }

    @OnClick(R.id.chat_send_button)
    public void sendMsg() {
        // Input made only of whitespace counts as empty and only shows a prompt.
        if (!mEditText.getText().toString().trim().equals("")) {
            // Keeps the layout pass caused by hiding the keyboard from scrolling the list.
            shouldScroll = false;
            if (replyingToReply) {
                // A null target falls back to 0, which is also the id sent when no comment is
                // being replied to.
                int toId = replyTarget == null ? 0 : replyTarget.commentId;
                presenter.postComment(2, presenter.getPostId(), toId, mEditText.getText().toString().trim());
            } else {
                int commentId = replyComment == null ? 0 : replyComment.commentId;
                presenter.postComment(2, presenter.getPostId(), commentId, mEditText.getText().toString().trim());
            }
            KeyboardUtils.hideKeyboard(mEditText);
            mEditText.setText("");
        } else {
            showLoading("请输入评论的内容");
        }
    }

    public void onCommentSent(String content, int commentId) {
        // The running total goes into the result intent below, so the caller learns how many
        // comments were added here.
        addedCount++;
        // A reply to a reply is appended locally to the comment at replyPosition, so replyTarget
        // and replyPosition must still hold what onReplyAction set; any other post reloads the
        // whole list.
        if (replyingToReply) {
            CommentReply reply = new CommentReply();
            reply.fromNickname = presenter.getUserNickName();
            reply.toNickname = replyTarget.fromNickname;
            reply.content = content;
            reply.commentId = commentId;
            ((Comment) adapter.getData().get(replyPosition)).replyList.add(reply);
            adapter.notifyDataSetChanged();
        } else {
            reload();
        }

        setResult(6, new Intent().putExtra("index", addedCount));
        mEditText.setHint("说点什么吧");
        KeyboardUtils.hideKeyboard(mEditText);
        // Resets the reply state so the next send is a top-level comment unless a new reply is
        // started.
        replyingToReply = false;
        replyTarget = null;
        replyComment = null;
    }

    public void removeDeletedComment() {
        deletedCount++;
        // Removes, by equality, the comment stored by onReplyAction type 2; the empty state shows
        // once the last comment is gone.
        adapter.getData().remove(replyComment);
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            mNoDataLinear.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mNoLoginImg.setBackgroundResource(R.drawable.no_comment);
            mMsgTv.setText("当前暂无评论");
        } else {
            mNoDataLinear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // This replaces any earlier result, including the one from onCommentSent, so the caller
        // sees only the latest one.
        setResult(5, new Intent().putExtra("delindex", deletedCount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "推荐评论");
    }

    @Override
    public void onDestroy() {
        deletedCount = 0;
        addedCount = 0;
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    public void addKeyboardListeners() {
        // The global layout listener fires on every layout pass, including when the keyboard opens
        // or closes, which is how scrollAboveKeyboard notices the keyboard.
        myLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::scrollAboveKeyboard);
        getRecyclerView().setOnTouchListener(this::onTouchOutside);
    }

    // When the soft keyboard is open, scroll the list so the tapped item sits just above the input
    final void scrollAboveKeyboard() {
        Rect r = new Rect();
        myLayout.getWindowVisibleDisplayFrame(r);
        int screenHeight = myLayout.getRootView().getHeight();
        // Example: a root height of 1920 and a visible frame of 1100 give a keyboard height of
        // 820, which is above 1920 / 3 = 640, so the keyboard counts as open.
        keyboardHeight = screenHeight - (r.bottom - r.top);
        keyboardVisible = keyboardHeight > screenHeight / 3;

        final int[] location = new int[2];
        mEditText.getLocationOnScreen(location);
        editTextY = location[1];
        final int deltaY = editTextY - anchorY;
        if (keyboardVisible && shouldScroll) {
            // With the input at y 1000 and an anchor at y 1400 that is 100 high, deltaY is -400
            // and the list scrolls by 500, which brings the anchor's bottom edge to the input's
            // top.
            final int scroll = -deltaY + anchorHeight;
            getRecyclerView().scrollBy(0, scroll);
        }
        // Re-armed after every pass, so a false set by sendMsg or onTouchOutside skips only one
        // pass.
        shouldScroll = true;
    }

    boolean onTouchOutside(View v, MotionEvent event) {
        if (myLayout.getVisibility() == View.VISIBLE) {
            shouldScroll = false;
            KeyboardUtils.hideKeyboard(mEditText);
        }
        // Returning false leaves the touch to the RecyclerView, so scrolling still works.
        return false;
    }

    public void showComments(List<Comment> comments) {
        // A null or empty list shows the empty state but leaves the adapter's old data in place.
        if (comments == null || comments.size() == 0) {
            mNoDataLinear.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mNoLoginImg.setBackgroundResource(R.drawable.no_comment);
            mMsgTv.setText("当前暂无评论");
        }else{
            mNoDataLinear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.setData(comments);
        }

    }

    public void appendComments(List<Comment> comments) {
        // The adapter must already exist; createAdapter() creates it.
        adapter.addData(comments);
    }
}
