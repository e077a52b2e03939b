package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

/**
 * Confirm listener holding a position fixed at creation. Confirming passes that position to the
 * activity's confirmDeleteComment.
 */
final class CommentDeleteCallback implements CommentDialogFragment.ConfirmListener {
  private final BbsDetailNewActivity activity;

  private final int position;

  private CommentDeleteCallback(BbsDetailNewActivity activity, int position) {
    this.activity = activity;

    this.position = position;
  }

  public static CommentDialogFragment.ConfirmListener create(BbsDetailNewActivity activity,
      int position) {
    return new CommentDeleteCallback(activity, position);
  }

  @Override
  public void onConfirmed() {
    activity.confirmDeleteComment(position);
  }
}
