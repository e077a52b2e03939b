/*
 * Lets NickNameDialog report entered text to UserInformationActivity through its OnInputListener
 * interface. The constructor is private, so create is the only way to build one, and it returns
 * the listener typed as the interface.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.views.dialog.NickNameDialog;

final class UserInfoDialogListener implements NickNameDialog.OnInputListener {
  private final UserInformationActivity activity;

  private UserInfoDialogListener(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static NickNameDialog.OnInputListener create(UserInformationActivity activity) {
    return new UserInfoDialogListener(activity);
  }

  @Override
  public void onInput(String value) {
    // Passes the entered text to updateNickname unchanged.
    activity.updateNickname(value);
  }
}
