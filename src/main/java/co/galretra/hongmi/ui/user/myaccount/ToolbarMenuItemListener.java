/*
 * Toolbar menu listener that forwards every item click to the activity's onShareMenuClick. That
 * method's boolean return tells the toolbar whether the click was handled.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ToolbarMenuItemListener
  implements Toolbar.OnMenuItemClickListener
{
  private final AccountPersonalPageActivity activity;
  
  private ToolbarMenuItemListener(AccountPersonalPageActivity activity)
  {
    this.activity = activity;
  }
  
  public static Toolbar.OnMenuItemClickListener create(AccountPersonalPageActivity activity)
  {
    return new ToolbarMenuItemListener(activity);
  }
  
  @Override
  public boolean onMenuItemClick(MenuItem item)
  {
    return this.activity.onShareMenuClick(item);
  }
}
