package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;

/**
 * Forwards clicks to CreateHandoutsActivity through its static access$3200 bridge.
 */
final class HandoutsClickListener implements View.OnClickListener {
  private final CreateHandoutsActivity activity;

  private HandoutsClickListener(CreateHandoutsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CreateHandoutsActivity activity) {
    return new HandoutsClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    CreateHandoutsActivity.access$3200(activity, view);
  }
}
