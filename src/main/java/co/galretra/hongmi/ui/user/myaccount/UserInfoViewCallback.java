/*
 * Routes a picker view click to UserInformationActivity.confirmOptionsPicker with the clicked
 * view. UserInfoPickerViewCallback sends the same event to dismissOptionsPicker.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

import co.galretra.hongmi.views.pickerview.listener.PickerViewClickListener;

final class UserInfoViewCallback implements PickerViewClickListener {
  private final UserInformationActivity activity;

  private UserInfoViewCallback(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static PickerViewClickListener create(UserInformationActivity activity) {
    return new UserInfoViewCallback(activity);
  }

  @Override
  public void onViewSelected(View v) {
    activity.confirmOptionsPicker(v);
  }
}
