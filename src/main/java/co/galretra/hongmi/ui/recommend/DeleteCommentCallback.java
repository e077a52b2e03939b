/*
 * Confirm handler for the comment dialog. It holds one comment id, fixed at creation, and when the
 * user confirms it asks the activity to request deletion of exactly that comment.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

/**
 * 描述: 评论对话框确认回调
 */

final class DeleteCommentCallback implements CommentDialogFragment.ConfirmListener {
  private final RecommendDetailsCommentActivity activity;
  private final int commentId;

  private DeleteCommentCallback(RecommendDetailsCommentActivity activity, int commentId) {
    this.activity = activity;
    this.commentId = commentId;
  }

  public static CommentDialogFragment.ConfirmListener create(RecommendDetailsCommentActivity activity, int commentId) {
    return new DeleteCommentCallback(activity, commentId);
  }

  @Override
  public void onConfirmed() {
    this.activity.requestDelete(commentId);
  }
}
