/*
 * Passes every Toolbar menu click to UserLevelActivity.onHelpClicked, whatever item was tapped,
 * and returns that method's result as the handled flag.
 */
package co.galretra.hongmi.ui.level;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
  private final UserLevelActivity activity;

  /**
   * Private, so instances come only from create.
   */
  private ToolbarMenuListener(UserLevelActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(UserLevelActivity activity) {
    return new ToolbarMenuListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return  activity.onHelpClicked(item);
  }
}
