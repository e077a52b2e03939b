/*
 * Confirm callback for a comment dialog. When the user confirms, it asks
 * ColumnArticleCommentActivity to remove the comment at the position fixed when create built the
 * listener.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class ColumnArticleCommentDialogListener implements CommentDialogFragment.ConfirmListener {
  private final ColumnArticleCommentActivity activity;

  private final int position;

  private ColumnArticleCommentDialogListener(ColumnArticleCommentActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static CommentDialogFragment.ConfirmListener create(ColumnArticleCommentActivity activity,
      int position) {
    return new ColumnArticleCommentDialogListener(activity, position);
  }

  @Override
  public void onConfirmed() {
    activity.removeComment(position);
  }
}
