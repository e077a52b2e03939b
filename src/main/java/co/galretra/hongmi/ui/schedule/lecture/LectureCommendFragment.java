/*
 * Pull-to-refresh, load-more list of a lecture's comments, with an input bar for commenting and
 * replying. Tapping a comment or reply stores the selection, focuses the input and records the
 * tapped view's screen position. Once the keyboard is up, a global-layout listener scrolls the
 * list so that item sits above the input. sendMsg posts through the presenter. The public methods
 * addReplyLocally, removeDeletedComment, showComments and appendComments update the adapter and
 * are not called within this class.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class LectureCommendFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<LectureCommendPresenter> {
  @BindView(R.id.edit_layout) View myLayout;
  @BindView(R.id.chat_input_edit_text) EditText mEditText;
  @BindView(R.id.no_data_linear) LinearLayout mNoDataLinear;
  @BindView(R.id.msg_tv) TextView mMsgTv;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

  @BindView(R.id.no_login_img) ImageView mNoLoginImg;
  /**
   * keyboardHeight, keyboardShown and editTextY are rewritten on every global layout pass.
   * replyItemY and replyItemHeight come from the item tapped last.
   */
  private int keyboardHeight;
  private boolean keyboardShown;
  private boolean shouldAdjustScroll = false;
  private int replyItemHeight;
  private int editTextY;
  private int replyItemY;
  private int commentCount;
  private int removedCount;
  /**
   * These fields hold the reply target from the last tap: selectedReply with replyPosition (the
   * adapter index of its parent comment), or selectedComment. replyingToReply decides which one
   * sendMsg and addReplyLocally use.
   */
  private CommentReply selectedReply;
  private Comment selectedComment;
  private Comment deleteTarget;
  private boolean replyingToReply;
  private ColumnArticleCommentAdapter adapter;
  private int replyPosition;

  public static LectureCommendFragment newInstance(int lectureId) {
    LectureCommendFragment fragment = new LectureCommendFragment();
    Bundle args = new Bundle();
    // The lecture id is stored under "lecture_id"; nothing in this class reads it back.
    args.putInt("lecture_id", lectureId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected void prepare() {
    getComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_endless_recycler;
  }

  @Override protected void initViews() {
    super.initViews();
    ptrFrame.setPtrHandler(new PtrDefaultHandler() {
      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull requests the account and a reload, then closes the header at once without waiting
        // for the load.
        presenter.loadAccount();
        presenter.reload();
        ptrFrame.refreshComplete();
      }

      @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A refresh starts only when the list is already scrolled to its top.
        return !canChildScrollUp(getRecyclerView());
      }
    });
  }

  @Override protected RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(getContext());
  }

  @Override protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
    // The adapter is built once, so the layout and touch listeners in addKeyboardListeners are added
    // only once.
    if (adapter == null) {
      addKeyboardListeners();
      myLayout.setVisibility(View.VISIBLE);
      adapter = new ColumnArticleCommentAdapter(getRecyclerView(), presenter.getNickName());
      adapter.setOnItemClickListener(new com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener<Comment>() {
        @Override public void onItemClick(View view, Comment data, int position) {
          selectedComment = data;
          showReplyInput(view);
          replyingToReply = false;
          mEditText.setHint("回复" + selectedComment.nickname);
        }
      });

      adapter.setCommentListener(new ColumnArticleCommentAdapter.CommentActionListener() {
        @Override public void onCommentAction(View view, Object datum, int position,
            int replyPosition, int action) {
          // Action 1 replies to a reply and action 2 deletes the comment; any other action code is
          // ignored.
          if (action == 1) {
            selectedReply = (CommentReply) datum;
            LectureCommendFragment.this.replyPosition = replyPosition;
            showReplyInput(view);
            mEditText.setHint("回复" + selectedReply.fromNickname);
            replyingToReply = true;
          } else if (action == 2) {
            deleteTarget = (Comment) datum;
            showDeleteConfirm(deleteTarget.commentId, ((Comment) datum).replyList.size());
          }
        }
      });
    }
    return adapter;
  }

  public void addKeyboardListeners() {
    myLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        Rect r = new Rect();
        myLayout.getWindowVisibleDisplayFrame(r);

        int screenHeight = myLayout.getRootView().getHeight();
        // Root height minus visible frame height gives the keyboard height. For example, a 1920
        // root with a visible frame 1000 tall gives 920. That is above 640 (a third of 1920), so
        // the keyboard counts as shown.
        keyboardHeight = screenHeight - (r.bottom - r.top);
        keyboardShown = keyboardHeight > screenHeight / 3;

        int[] location = new int[2];
        mEditText.getLocationOnScreen(location);
        editTextY = location[1];
        // Keep the tapped item visible above the input box while the keyboard is shown.
        int difference = editTextY - replyItemY;
        // shouldAdjustScroll is set by tapping an item and cleared once the scroll is made, so a
        // touch or a send cancels a pending adjustment.
        if (keyboardShown && shouldAdjustScroll) {
          // Worked case: editTextY 900, replyItemY 1200, item height 150. difference is -300, so
          // the list scrolls by 300 + 150 = 450, and the item's bottom moves from 1350 to 900, the
          // input's top.
          getRecyclerView().scrollBy(0, (-difference) + replyItemHeight);
          shouldAdjustScroll = false;
        }
      }
    });

    getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // Touching the list while the input bar is visible hides the keyboard. Returning false
        // lets the list still handle the touch and scroll.
        if (myLayout.getVisibility() == View.VISIBLE) {
          shouldAdjustScroll = false;
          KeyboardUtils.hideKeyboard(mEditText);
        }
        return false;
      }
    });
  }

  private void showDeleteConfirm(int columnId, int commentId) {
    new CommentDialogFragment.Builder().setContent("删除评论后，评论下的所有回复都将删除")
        .setCancelText("取消")
        .setConfirmText("确定")
        .setConfirmListener(() -> deleteComment(columnId, commentId))
        .build()
        .show(getFragmentManager(), getClass().getSimpleName());
  }

  final void deleteComment(int columnId, int commentId) {
    presenter.deleteComment(columnId, commentId);
  }

  public void showReplyInput(View view) {
    // Set before the keyboard opens, so the next layout pass with the keyboard shown makes the
    // scroll.
    shouldAdjustScroll = true;

    int[] location = new int[2];
    view.getLocationOnScreen(location);
    replyItemY = location[1];
    replyItemHeight = view.getHeight();

    // The field is enabled and made focusable before requestFocus, so focus and the keyboard can
    // land on it.
    mEditText.setEnabled(true);
    mEditText.setFocusable(true);
    mEditText.setFocusableInTouchMode(true);
    mEditText.requestFocus();
    KeyboardUtils.showKeyboard(mEditText);
  }

  @OnClick(R.id.chat_send_button) public void sendMsg() {
    // Text that is empty or only whitespace is not sent, and sent text is trimmed. addComment gets
    // type 5, and a parent id of 0 when no comment or reply is selected.
    if (!mEditText.getText().toString().trim().equals("")) {
      shouldAdjustScroll = false;
      if (replyingToReply) {
        presenter.addComment(5, presenter.getLectureId(),
            selectedReply == null ? 0 : selectedReply.commentId,
            mEditText.getText().toString().trim());
      } else {
        presenter.addComment(5, presenter.getLectureId(),
            selectedComment == null ? 0 : selectedComment.commentId,
            mEditText.getText().toString().trim());
      }
      KeyboardUtils.hideKeyboard(mEditText);
      mEditText.setText("");
    } else {
      showLoading("请输入评论的内容");
    }
  }

  @OnTextChanged(R.id.chat_input_edit_text) public void OnTextChanged() {
    // Text of 140 characters or more shows the limit message on every change; the text itself is
    // not cut.
    if (mEditText.getText().toString().length() >= 140) {
      showLoading("评论字数不能超过140个字！");
    }
  }

  public void addReplyLocally(String reply, int replyId) {
    // A reply to a reply is appended in place to the comment at replyPosition, which needs
    // selectedReply to be set. A reply to a comment reloads the list instead. Afterwards the
    // selection is cleared, so the next send starts with no target.
    commentCount++;

    if (replyingToReply) {
      CommentReply newReply = new CommentReply();
      newReply.fromNickname = presenter.getNickName();
      newReply.toNickname = selectedReply.fromNickname;
      newReply.content = reply;
      newReply.commentId = replyId;

      ((Comment) adapter.getData().get(replyPosition)).replyList.add(newReply);
      adapter.notifyDataSetChanged();
    } else {
      reload();
    }

    mEditText.setHint("说点什么吧");
    KeyboardUtils.hideKeyboard(mEditText);
    replyingToReply = false;
    selectedReply = null;
    selectedComment = null;
  }

  public void removeDeletedComment() {
    removedCount++;

    // Removes the comment chosen in the delete dialog, so deleteTarget must not change between
    // the confirm and this call.
    adapter.getData().remove(deleteTarget);
    adapter.notifyDataSetChanged();
  }

  @Override public void onDestroy() {
    // Both counters are only ever incremented in this class and are reset here when the fragment
    // is destroyed.
    removedCount = 0;
    commentCount = 0;

    super.onDestroy();
  }

  @Override public void onResume() {
    super.onResume();
    // Each return to the fragment starts a pull-to-refresh, which runs the handler set in
    // initViews.
    ptrFrame.autoRefresh();
  }

  public void showComments(List<Comment> data) {
    // A null or empty list shows the empty-state message and hides the list; otherwise the
    // adapter's data is replaced.
    if (data == null || data.size() == 0) {
      mNoDataLinear.setVisibility(View.VISIBLE);
      mRecyclerView.setVisibility(View.GONE);
      mNoLoginImg.setBackgroundResource(R.drawable.no_comment);
      mMsgTv.setText("当前暂无评论");
    } else {
      mNoDataLinear.setVisibility(View.GONE);
      mRecyclerView.setVisibility(View.VISIBLE);
      adapter.setData(data);
    }
  }

  public void appendComments(List<Comment> data) {
    // Appends a loaded page without touching the empty-state views.
    adapter.addData(data);
  }
}
