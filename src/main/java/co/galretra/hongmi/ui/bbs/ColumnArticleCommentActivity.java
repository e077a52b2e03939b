/*
 * Shows the comments of one article and lets the user post a comment, reply to a comment or to a
 * reply, and delete a comment. Counts of posted and deleted comments go back to the caller through
 * the activity result. Sending and deleting go through the presenter, while showComments,
 * appendComments, onCommentPosted and onCommentDeleted apply results to the adapter. Adapter
 * callbacks record the targeted comment or reply in fields that sendMsg and onCommentPosted read
 * later. A global layout listener detects the soft keyboard and scrolls the tapped row to sit just
 * above the input box, guarded by the scrollEnabled flag.
 */
package co.galretra.hongmi.ui.bbs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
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

import com.hwangjr.a.a.recycler.LoadMoreView;
import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

import java.util.List;

public class ColumnArticleCommentActivity extends LoadMoreView<ColumnArticleCommentPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mMsgTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_login_img)
    ImageView mNoLoginImg;
    @BindView(R.id.edit_layout)
    View myLayout;
    @BindView(R.id.chat_input_edit_text)
    EditText mEditText;

    private ColumnArticleCommentAdapter commentAdapter;
    /**
     * Comment that the next reply targets; when it is null, sendMsg sends parent id 0.
     */
    private Comment selectedComment;
    private Comment deletingComment;
    private CommentReply selectedReply;
    /**
     * Chooses whether sendMsg uses selectedReply or selectedComment as the parent, and whether
     * onCommentPosted appends locally or reloads.
     */
    private boolean replyingToReply;
    /**
     * Adapter index of the comment that owns selectedReply; onCommentPosted appends the new reply
     * to that comment's replyList.
     */
    private int replyPosition;
    /**
     * viewHeight and viewTop describe the tapped row on screen; showEdi captures them and the
     * layout listener uses them to compute the scroll.
     */
    private int viewHeight;
    private int viewTop;
    private int editTextTop;
    private int keyboardHeight;
    private boolean keyboardVisible;
    /**
     * When false, the next layout pass skips the keyboard scroll; every layout pass sets it back
     * to true.
     */
    private boolean scrollEnabled = true;
    /**
     * Running totals for this activity instance, sent back as result extras and reset in
     * onDestroy.
     */
    private int newCommentCount;
    private int deletedCount;

    /**
     * context must be an Activity because it is cast to start for a result with request code 20;
     * the article id travels as the post_id extra.
     */
    public static void launch(Context context, int postId) {
        Intent intent = new Intent(context, ColumnArticleCommentActivity.class);
        intent.putExtra("post_id", postId);
        ((Activity) context).startActivityForResult(intent, 20);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(this);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter and the keyboard and touch listeners are created only on the first call, so
        // repeated calls reuse them without stacking listeners.
        if (commentAdapter == null) {
            setupKeyboardListener();
            myLayout.setVisibility(View.VISIBLE);
            commentAdapter = new ColumnArticleCommentAdapter(getRecyclerView(), presenter.getNickname());
            commentAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Comment>() {
                @Override
                public void onItemClick(View view, Comment data, int position) {
                    selectedComment = data;
                    showEdi(view);
                    replyingToReply = false;
                    mEditText.setHint("回复" + selectedComment.nickname);
                }
            });
            commentAdapter.setCommentListener(new ColumnArticleCommentAdapter.CommentActionListener() {
                @Override
                public void onCommentAction(View view, Object data, int position, int parentPosition, int itemType) {
                    // itemType 1 is a tap on a reply, recorded together with its parent comment's
                    // position; itemType 2 asks to delete a comment behind a confirmation dialog.
                    if (itemType == 1) {
                        selectedReply = (CommentReply) data;
                        replyPosition = parentPosition;
                        showEdi(view);
                        mEditText.setHint("回复" + selectedReply.fromNickname);
                        replyingToReply = true;
                    } else if (itemType == 2) {
                        deletingComment = (Comment) data;
                        confirmDelete(deletingComment.commentId);
                    }
                }
            });
        }
        return commentAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes the list, including the first resume after onCreate.
        ptrFrame.autoRefresh();
    }

    private void confirmDelete(int deleteId) {
        // The dialog's confirm listener is built from this activity and the id of the comment to
        // delete.
        new CommentDialogFragment.Builder()
                .setContent("删除评论后，评论下的所有回复都将删除")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmListener(ColumnArticleCommentDialogListener.create(this, deleteId))
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    void removeComment(int deleteId) {
        presenter.deleteComment(deleteId);
    }

    public void showEdi(View v) {
        // Setting the flag lets the layout pass caused by the keyboard opening scroll the tapped
        // row into view; viewTop and viewHeight must be captured before that pass.
        scrollEnabled = true;
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        viewTop = location[1];
        viewHeight = v.getHeight();
        mEditText.setEnabled(true);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        KeyboardUtils.showKeyboard(mEditText);
    }

    @OnClick(R.id.chat_send_button)
    public void sendMsg() {
        // Whitespace-only input counts as empty and shows a prompt instead of sending.
        if (!mEditText.getText().toString().trim().equals("")) {
            // Suppresses the scroll on the layout pass that hiding the keyboard below triggers.
            scrollEnabled = false;
            if (replyingToReply) {
                // The first argument is 4 in both branches; with no selected reply or comment, the
                // parent id is 0.
                presenter.sendComment(4, presenter.getPostId(), selectedReply == null ? 0 : selectedReply.commentId, mEditText.getText().toString().trim());
            } else {
                presenter.sendComment(4, presenter.getPostId(), selectedComment == null ? 0 : selectedComment.commentId, mEditText.getText().toString().trim());
            }
            KeyboardUtils.hideKeyboard(mEditText);
            mEditText.setText("");
        } else {
            showLoading("请输入评论的内容");
        }
    }


    @OnTextChanged(R.id.chat_input_edit_text)
    public void OnTextChanged() {
        // Only warns at 140 characters or more; the text itself is not shortened here.
        if (mEditText.getText().toString().length() >= 140) {
            showLoading("评论字数不能超过140个字！");
        }
    }

    /**
     * replyingToReply and selectedReply are read before being cleared at the end, so the order
     * matters, and selectedReply must be non-null when replyingToReply is true. After two
     * successful posts, for example, the result is code 6 with index 2.
     */
    public void onCommentPosted(String commentContent, int commentId) {
        newCommentCount++;
        if (replyingToReply) {
            CommentReply commentReply = new CommentReply();
            commentReply.fromNickname = presenter.getNickname();
            commentReply.toNickname = selectedReply.fromNickname;
            commentReply.content = commentContent;
            commentReply.commentId = commentId;
            ((Comment) commentAdapter.getData().get(replyPosition)).replyList.add(commentReply);
            commentAdapter.notifyDataSetChanged();
        } else {
            // New top-level comments and replies to a comment appear by reloading the list rather
            // than by inserting them locally.
            reload();
        }
        // setResult replaces any earlier result, including one from onCommentDeleted, so the
        // caller sees only the latest code and count.
        setResult(6, new Intent().putExtra("index", newCommentCount));
        mEditText.setHint("说点什么吧");
        KeyboardUtils.hideKeyboard(mEditText);
        replyingToReply = false;
        selectedReply = null;
        selectedComment = null;
    }

    public void onCommentDeleted() {
        deletedCount++;
        // Removal matches the Comment object recorded when the delete was requested.
        commentAdapter.getData().remove(deletingComment);
        commentAdapter.notifyDataSetChanged();
        setResult(5, new Intent().putExtra("delindex", deletedCount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "文章评论");
    }

    @Override
    public void onDestroy() {
        deletedCount = 0;
        newCommentCount = 0;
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

    public void setupKeyboardListener() {
        myLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleFrame = new Rect();
                myLayout.getWindowVisibleDisplayFrame(visibleFrame);
                int screenHeight = myLayout.getRootView().getHeight();
                // Keyboard height is the root view height minus the visible frame height. With a
                // 1920 root and a frame from 0 to 1100 it is 820, which is above 1920 / 3 = 640,
                // so the keyboard counts as visible.
                keyboardHeight = screenHeight - (visibleFrame.bottom - visibleFrame.top);
                // 可见区域减少超过屏幕三分之一时认为软键盘已弹出
                keyboardVisible = keyboardHeight > screenHeight / 3;
                int[] location = new int[2];
                mEditText.getLocationOnScreen(location);
                editTextTop = location[1];
                // The scroll distance equals the tapped row's bottom minus the input box's top.
                // With viewTop 1300, viewHeight 150 and editTextTop 1000, relativeTop is -300 and
                // the list scrolls by 450, which moves the row's bottom from 1450 to 1000.
                int relativeTop = editTextTop - viewTop;
                if (keyboardVisible) {
                    if (scrollEnabled) {
                        // 滚动列表，使被点击的条目停在输入框上方
                        getRecyclerView().scrollBy(0, -relativeTop + viewHeight);
                    }
                }
                // Resetting the flag here means a false value suppresses only one layout pass.
                scrollEnabled = true;
            }
        });
        getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (myLayout.getVisibility() == View.VISIBLE) {
                    scrollEnabled = false;
                    KeyboardUtils.hideKeyboard(mEditText);
                }
                // Returning false leaves the touch to the RecyclerView, so the list still scrolls
                // while the keyboard hides.
                return false;
            }
        });
    }

    public void showComments(List<Comment> data) {
        // A null list and an empty list both show the empty state and hide the list.
        if (data == null || data.size() == 0) {
            mNoDataLinear.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mNoLoginImg.setBackgroundResource(R.drawable.no_comment);
            mMsgTv.setText("当前暂无评论");
        } else {
            mNoDataLinear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            commentAdapter.setData(data);
        }
    }

    public void appendComments(List<Comment> data) {
        // Adds to the adapter without the empty-state handling that showComments does.
        commentAdapter.addData(data);
    }
}
