package co.galretra.hongmi.ui.addpost;

import android.view.View;

/**
 * Holds one AddMixedPostActivity. Each click goes to AddMixedPostActivity.onExitClick with the
 * clicked view.
 */
final class MixedPostClickListener implements View.OnClickListener {
  private final AddMixedPostActivity activity;

  private MixedPostClickListener(AddMixedPostActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AddMixedPostActivity activity) {
    return new MixedPostClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onExitClick(view);
  }
}
