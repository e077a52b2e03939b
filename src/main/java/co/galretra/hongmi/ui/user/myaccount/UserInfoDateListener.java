/*
 * Forwards the date picked in a TimePickerView, with its view, to
 * UserInformationActivity.onBirthdaySelected unchanged. The private constructor leaves create as
 * the only way to build one.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

import co.galretra.hongmi.views.pickerview.TimePickerView;

import java.util.Date;

final class UserInfoDateListener implements TimePickerView.DateSelectListener {
  private final UserInformationActivity activity;

  private UserInfoDateListener(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static TimePickerView.DateSelectListener create(UserInformationActivity activity) {
    return new UserInfoDateListener(activity);
  }

  @Override
  public void onDateSelected(Date date, View v) {
    activity.onBirthdaySelected(date, v);
  }
}
