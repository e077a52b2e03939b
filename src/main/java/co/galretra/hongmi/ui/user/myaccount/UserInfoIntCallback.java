package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.views.ActionSheetDialog;

/**
 * Passes the selected action-sheet index to chooseGallery unchanged. The index is not
 * checked or remapped here.
 */
final class UserInfoIntCallback implements ActionSheetDialog.AccountIntCallback {
  private final UserInformationActivity activity;

  private UserInfoIntCallback(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static ActionSheetDialog.AccountIntCallback create(UserInformationActivity activity) {
    return new UserInfoIntCallback(activity);
  }

  @Override
  public void onIntSelected(int i) {
    activity.chooseGallery(i);
  }
}
