/*
 * Result-dialog dismiss listener that calls BbsDetailNewActivity.showDeleteResult with the boolean
 * fixed at creation; the presenter itself calls showDeleteResult(false) directly after a
 * successful delete.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.ResultDialogFragment;

final class ToggleStateCallback implements ResultDialogFragment.OnResultDismissListener {
  private final BbsDetailNewActivity activity;

  private final boolean shown;

  private ToggleStateCallback(BbsDetailNewActivity activity, boolean shown) {
    this.activity = activity;

    this.shown = shown;
  }

  public static ResultDialogFragment.OnResultDismissListener create(BbsDetailNewActivity activity,
      boolean shown) {
    return new ToggleStateCallback(activity, shown);
  }

  @Override
  public void onDismiss() {
    activity.showDeleteResult(shown);
  }
}
