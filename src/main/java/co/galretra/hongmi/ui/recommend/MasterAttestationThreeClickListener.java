/*
 * Forwards every click to MasterAttestationThreeActivity.saveAndFinish with the clicked view;
 * instances come only from create, since the constructor is private.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class MasterAttestationThreeClickListener implements View.OnClickListener {
  private final MasterAttestationThreeActivity activity;

  private MasterAttestationThreeClickListener(MasterAttestationThreeActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MasterAttestationThreeActivity activity) {
    return new MasterAttestationThreeClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.saveAndFinish(view);
  }
}
