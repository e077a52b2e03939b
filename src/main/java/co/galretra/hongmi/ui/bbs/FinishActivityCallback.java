/*
 * Dismiss listener for a result dialog that calls BbsDetailNewActivity.finishActivity once the
 * dialog is dismissed, holding nothing but the activity reference.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.ResultDialogFragment;

final class FinishActivityCallback implements ResultDialogFragment.OnResultDismissListener {
  private final BbsDetailNewActivity activity;

  private FinishActivityCallback(BbsDetailNewActivity activity) {
    this.activity = activity;
  }

  public static ResultDialogFragment.OnResultDismissListener create(
      BbsDetailNewActivity activity) {
    return new FinishActivityCallback(activity);
  }

  @Override
  public void onDismiss() {
    activity.finishActivity();
  }
}
