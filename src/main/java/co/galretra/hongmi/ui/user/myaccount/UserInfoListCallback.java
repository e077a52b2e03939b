/*
 * Hands the raw list chosen in a MatchSelectDialog to UserInformationActivity.updateMatches
 * unchanged. The list is untyped here, so its element types are whatever the dialog supplies.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.views.dialog.MatchSelectDialog;

import java.util.List;

final class UserInfoListCallback implements MatchSelectDialog.OnSelectListener {
  private final UserInformationActivity activity;

  private UserInfoListCallback(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static MatchSelectDialog.OnSelectListener create(UserInformationActivity activity) {
    return new UserInfoListCallback(activity);
  }

  @Override
  public void onSelected(List selectList) {
    activity.updateMatches(selectList);
  }
}
