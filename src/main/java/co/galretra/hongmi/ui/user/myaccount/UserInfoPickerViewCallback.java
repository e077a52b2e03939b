/*
 * Routes a picker view click to UserInformationActivity.dismissOptionsPicker with the clicked
 * view. UserInfoViewCallback has the same shape but calls confirmOptionsPicker instead.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

import co.galretra.hongmi.views.pickerview.listener.PickerViewClickListener;

final class UserInfoPickerViewCallback implements PickerViewClickListener {
  private final UserInformationActivity activity;

  private UserInfoPickerViewCallback(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static PickerViewClickListener create(UserInformationActivity activity) {
    return new UserInfoPickerViewCallback(activity);
  }

  @Override
  public void onViewSelected(View v) {
    activity.dismissOptionsPicker(v);
  }
}
