/*
 * Adapts a CreateHandoutsActivity to View.OnClickListener: create wraps the activity, and each
 * click hands the clicked view to its onBackClick without keeping any other state.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;

/**
 * Forwards clicks to CreateHandoutsActivity to its onBackClick.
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
    activity.onBackClick(view);
  }
}
