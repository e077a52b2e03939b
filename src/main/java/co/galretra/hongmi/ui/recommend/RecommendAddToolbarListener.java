/*
 * Forwards toolbar menu item clicks to RecommendAddActivity.handleMenuItem and returns its
 * boolean, which tells the toolbar whether the click was handled; create binds the activity.
 */
package co.galretra.hongmi.ui.recommend;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class RecommendAddToolbarListener implements Toolbar.OnMenuItemClickListener {
  private final RecommendAddActivity activity;

  private RecommendAddToolbarListener(RecommendAddActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(RecommendAddActivity activity) {
    return new RecommendAddToolbarListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return this.activity.handleMenuItem(item);
  }

}
