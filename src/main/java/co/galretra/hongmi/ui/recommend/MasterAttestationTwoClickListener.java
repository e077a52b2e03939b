/*
 * Forwards every click to MasterAttestationTwoActivity.submit with the clicked view; the private
 * constructor means instances come only from create.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class MasterAttestationTwoClickListener implements View.OnClickListener {
  private final MasterAttestationTwoActivity activity;

  private MasterAttestationTwoClickListener(MasterAttestationTwoActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MasterAttestationTwoActivity activity) {
    return new MasterAttestationTwoClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.submit(view);
  }
}
