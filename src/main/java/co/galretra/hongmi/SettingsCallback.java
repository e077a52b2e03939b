package co.galretra.hongmi;

import co.galretra.hongmi.ui.setting.UpdateVersionDialog;

/**
 * Adapts UpdateVersionDialog's cancel event to the activity: each onCancel calls recheckIntroduce
 * on the MainActivity given at creation.
 */
final class SettingsCallback implements UpdateVersionDialog.CancelListener {
  private final MainActivity activity;

  private SettingsCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static UpdateVersionDialog.CancelListener create(MainActivity activity) {
    return new SettingsCallback(activity);
  }

  @Override
  public void onCancel() {
    activity.recheckIntroduce();
  }
}
