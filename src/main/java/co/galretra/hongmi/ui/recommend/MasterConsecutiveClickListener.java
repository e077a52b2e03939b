/*
 * Forwards every click to MasterConsecutiveActivity.closePage with the clicked view; instances
 * come only from create, because the constructor is private.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class MasterConsecutiveClickListener implements View.OnClickListener {
  private final MasterConsecutiveActivity activity;

  private MasterConsecutiveClickListener(MasterConsecutiveActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MasterConsecutiveActivity activity) {
    return new MasterConsecutiveClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.closePage(view);
  }
}
