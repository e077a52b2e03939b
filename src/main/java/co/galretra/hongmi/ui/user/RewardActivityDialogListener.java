/*
 * Connects a CommentDialogFragment confirm callback to RewardActivity, so confirming the dialog
 * calls the activity's submitReward.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class RewardActivityDialogListener implements CommentDialogFragment.ConfirmListener {
  private final RewardActivity activity;

  private RewardActivityDialogListener(RewardActivity activity) {
    this.activity = activity;
  }

  public static CommentDialogFragment.ConfirmListener create(RewardActivity activity) {
    // Each call makes a new listener bound to the given activity.
    return new RewardActivityDialogListener(activity);
  }

  @Override
  public void onConfirmed() {
    activity.submitReward();
  }
}
