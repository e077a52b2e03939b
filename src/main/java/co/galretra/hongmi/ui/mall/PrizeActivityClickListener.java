/*
 * Turns view clicks into calls to PrizeActivity's static onBackClick, passing the activity bound
 * at create time together with the clicked view.
 */
package co.galretra.hongmi.ui.mall;

import android.view.View;

final class PrizeActivityClickListener implements View.OnClickListener {
  private final PrizeActivity activity;

  private PrizeActivityClickListener(PrizeActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(PrizeActivity activity) {
    return new PrizeActivityClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    PrizeActivity.onBackClick(activity, view);
  }
}
