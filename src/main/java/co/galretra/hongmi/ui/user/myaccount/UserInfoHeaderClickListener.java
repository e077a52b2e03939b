package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

/**
 * Adapts a View click to UserInformationActivity.changeRemoteBg, passing the clicked view. The
 * constructor is private, so create is the only way to build one, and it returns a
 * View.OnClickListener.
 */
final class UserInfoHeaderClickListener implements View.OnClickListener {
  private final UserInformationActivity activity;

  private UserInfoHeaderClickListener(UserInformationActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UserInformationActivity activity) {
    return new UserInfoHeaderClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.changeRemoteBg(v);
  }
}
