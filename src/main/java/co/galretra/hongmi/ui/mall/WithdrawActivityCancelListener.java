/*
 * Calls WithdrawActivity.closePage when the dialog reports confirmation, so this callback closes
 * the page; the constructor is private, so instances come only from create.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class WithdrawActivityCancelListener
  implements CommentDialogFragment.ConfirmListener {
  private final WithdrawActivity activity;

  private WithdrawActivityCancelListener(WithdrawActivity activity) {
    this.activity = activity;
  }

  public static CommentDialogFragment.ConfirmListener create(
      WithdrawActivity activity) {
    return new WithdrawActivityCancelListener(activity);
  }

  @Override
  public void onConfirmed() {
    activity.closePage();
  }
}
