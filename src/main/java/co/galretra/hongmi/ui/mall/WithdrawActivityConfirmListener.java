/*
 * Calls WithdrawActivity.confirmWithdraw when the dialog reports confirmation; the constructor is
 * private, so create is the only way to get one for an activity.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class WithdrawActivityConfirmListener
    implements CommentDialogFragment.ConfirmListener {
  private final WithdrawActivity activity;

  private WithdrawActivityConfirmListener(WithdrawActivity activity) {
    this.activity = activity;
  }

  public static CommentDialogFragment.ConfirmListener create(
      WithdrawActivity activity) {
    return new WithdrawActivityConfirmListener(activity);
  }

  @Override
  public void onConfirmed() {
    activity.confirmWithdraw();
  }
}
