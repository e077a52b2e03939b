/*
 * Adapts a view click to UserInformationActivity.confirmTimePicker and passes the clicked view
 * along. The private constructor means instances come only from create.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

final class UserInfoClickListener implements View.OnClickListener {
  private final UserInformationActivity activity;

  private UserInfoClickListener(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UserInformationActivity activity) {
    return new UserInfoClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.confirmTimePicker(v);
  }
}
