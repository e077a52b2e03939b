/*
 * Forwards the three option indexes and the view from an options picker to
 * UserInformationActivity.onCityOptionSelected. A position fixed at creation is prepended, so
 * listeners created with different positions reach the same method with distinct first arguments.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

import co.galretra.hongmi.views.pickerview.OptionsPickerView;

final class UserInfoOptionsListener implements OptionsPickerView.OptionsSelectListener {
  private final UserInformationActivity activity;
  private final int position;

  private UserInfoOptionsListener(UserInformationActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static OptionsPickerView.OptionsSelectListener create(UserInformationActivity activity,
      int position) {
    return new UserInfoOptionsListener(activity, position);
  }

  @Override
  public void onOptionsSelected(int options1, int options2, int options3, View v) {
    activity.onCityOptionSelected(position, options1, options2, options3, v);
  }
}
