package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

/**
 * 描述: 评论对话框确认回调
 */

final class FragmentDeleteConfirmListener implements CommentDialogFragment.ConfirmListener {
  private final RecommendDetailsFragment fragment;
  /**
   * Fixed at creation, so confirming deletes only the comment this dialog was opened for, even if
   * the list changes meanwhile.
   */
  private final int commentId;

  private FragmentDeleteConfirmListener(RecommendDetailsFragment fragment, int commentId) {
    this.fragment = fragment;
    this.commentId = commentId;
  }

  public static CommentDialogFragment.ConfirmListener create(RecommendDetailsFragment fragment, int commentId) {
    return new FragmentDeleteConfirmListener(fragment, commentId);
  }

  @Override
  public void onConfirmed() {
    this.fragment.onCommentDeleted(commentId);
  }
}
