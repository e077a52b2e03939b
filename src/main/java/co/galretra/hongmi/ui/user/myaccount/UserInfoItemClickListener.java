package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

/**
 * Adapts a View click to UserInformationActivity.changeUserSex with the clicked view. The
 * constructor is private, and create builds the listener and returns it as a View.OnClickListener.
 */
final class UserInfoItemClickListener implements View.OnClickListener {
  private final UserInformationActivity activity;

  private UserInfoItemClickListener(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UserInformationActivity activity) {
    return new UserInfoItemClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.changeUserSex(v);
  }
}
