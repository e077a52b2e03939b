/*
 * Routes toolbar menu clicks on the create-handouts screen to the activity's publish handler. The
 * handler's boolean is returned as is, which tells the toolbar whether the click was consumed.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ToolbarMenuItemListener implements Toolbar.OnMenuItemClickListener {
  private final CreateHandoutsActivity activity;

  private ToolbarMenuItemListener(CreateHandoutsActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(CreateHandoutsActivity activity) {
    return new ToolbarMenuItemListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    return activity.onMenuPublish(menuItem);
  }
}
