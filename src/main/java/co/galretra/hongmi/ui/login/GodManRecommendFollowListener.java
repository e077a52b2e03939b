/*
 * Bridges the recommend adapter's OnPositionChangedListener to GodManRecommendActivity, so each
 * onPositionChanged event becomes a call to the activity's follow method.
 */
package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;

/**
 * Passes adapter item events on to {@link GodManRecommendActivity}.
 */
final class GodManRecommendFollowListener implements OnPositionChangedListener {
  public static OnPositionChangedListener create(GodManRecommendActivity activity) {
    return new GodManRecommendFollowListener(activity);
  }

  private final GodManRecommendActivity activity;

  private GodManRecommendFollowListener(GodManRecommendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositionChanged(int first, int second) {
    // Both integers pass through unchanged and in the same order.
    activity.follow(first, second);
  }
}
