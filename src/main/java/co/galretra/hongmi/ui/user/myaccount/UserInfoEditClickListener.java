package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

/**
 * Adapts a View click to UserInformationActivity.dismissTimePicker, passing along the clicked
 * view. The constructor is private, and create returns the listener as a View.OnClickListener.
 */
final class UserInfoEditClickListener implements View.OnClickListener {
  private final UserInformationActivity activity;

  private UserInfoEditClickListener(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UserInformationActivity activity) {
    return new UserInfoEditClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.dismissTimePicker(v);
  }
}
