package co.galretra.hongmi.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Passes toolbar menu clicks on to {@link GodManRecommendActivity}.
 */
final class GodManRecommendMenuListener implements Toolbar.OnMenuItemClickListener {
  /**
   * Wraps the activity so toolbar menu clicks reach its handleMenuItem.
   */
  public static Toolbar.OnMenuItemClickListener create(GodManRecommendActivity activity) {
    return new GodManRecommendMenuListener(activity);
  }

  private final GodManRecommendActivity activity;

  private GodManRecommendMenuListener(GodManRecommendActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // A true result marks the click as consumed by the toolbar.
    return activity.handleMenuItem(item);
  }
}
