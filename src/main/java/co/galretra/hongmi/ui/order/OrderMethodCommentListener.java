/*
 * Bridges the comment dialog to OrderMethodActivity: when the dialog reports a confirm, the
 * activity's finishWithResult runs. The listener holds only the activity it was created with.
 */
package co.galretra.hongmi.ui.order;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class OrderMethodCommentListener implements CommentDialogFragment.ConfirmListener {
  private final OrderMethodActivity activity;

  private OrderMethodCommentListener(OrderMethodActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirmed() {
    activity.finishWithResult();
  }

  public static CommentDialogFragment.ConfirmListener create(OrderMethodActivity activity) {
    return new OrderMethodCommentListener(activity);
  }
}
