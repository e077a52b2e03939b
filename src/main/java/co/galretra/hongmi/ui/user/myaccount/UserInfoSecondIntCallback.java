/*
 * Passes the index chosen in an ActionSheetDialog straight to UserInformationActivity.chooseCamera
 * without checking it. UserInfoIntCallback has the same shape but calls chooseGallery.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.views.ActionSheetDialog;

final class UserInfoSecondIntCallback implements ActionSheetDialog.AccountIntCallback {
  private final UserInformationActivity activity;

  private UserInfoSecondIntCallback(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static ActionSheetDialog.AccountIntCallback create(UserInformationActivity activity) {
    return new UserInfoSecondIntCallback(activity);
  }

  @Override
  public void onIntSelected(int i) {
    activity.chooseCamera(i);
  }
}
