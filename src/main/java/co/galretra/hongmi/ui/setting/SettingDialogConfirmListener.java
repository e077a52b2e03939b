/*
 * Connects a dialog confirmation to the settings screen. of wraps a SettingActivity, and when the
 * dialog reports confirmation this listener calls logout on that activity.
 */
package co.galretra.hongmi.ui.setting;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class SettingDialogConfirmListener implements CommentDialogFragment.ConfirmListener {
  private final SettingActivity activity;

  private SettingDialogConfirmListener(SettingActivity activity) {
    this.activity = activity;
  }

  public static CommentDialogFragment.ConfirmListener of(SettingActivity activity) {
    return new SettingDialogConfirmListener(activity);
  }

  @Override
  public void onConfirmed() {
    activity.logout();
  }
}
