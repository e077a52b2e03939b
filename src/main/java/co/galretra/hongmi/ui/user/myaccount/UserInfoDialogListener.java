package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.views.dialog.InputDialog;

final class UserInfoDialogListener implements InputDialog.OnInputListener {
  private final UserInformationActivity activity;

  private UserInfoDialogListener(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static InputDialog.OnInputListener create(UserInformationActivity activity) {
    return new UserInfoDialogListener(activity);
  }

  @Override
  public void onInput(String value) {
    // Passes the entered text to chooseRemoteBg unchanged.
    activity.chooseRemoteBg(value);
  }
}
