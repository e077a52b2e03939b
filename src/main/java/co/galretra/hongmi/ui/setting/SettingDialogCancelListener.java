/*
 * Connects a dialog confirmation to the settings screen. of wraps a SettingActivity, and when the
 * dialog reports confirmation this listener calls clearCacheData on that activity.
 */
package co.galretra.hongmi.ui.setting;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class SettingDialogCancelListener implements CommentDialogFragment.ConfirmListener {
  private final SettingActivity activity;

  private SettingDialogCancelListener(SettingActivity activity) {
    this.activity = activity;
  }

  public static CommentDialogFragment.ConfirmListener of(SettingActivity activity) {
    return new SettingDialogCancelListener(activity);
  }

  @Override
  public void onConfirmed() {
    activity.clearCacheData();
  }
}
