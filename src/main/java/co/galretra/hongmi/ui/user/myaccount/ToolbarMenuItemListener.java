package co.galretra.hongmi.ui.user.myaccount;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Sends every toolbar menu click to the activity's share handler. The boolean it returns tells the
 * toolbar whether the click was consumed.
 */
final class ToolbarMenuItemListener
  implements Toolbar.OnMenuItemClickListener
{
  private final AccountPersonalPageActivity activity;
  
  private ToolbarMenuItemListener(AccountPersonalPageActivity paramAccountPersonalPageActivity)
  {
    this.activity = paramAccountPersonalPageActivity;
  }
  
  public static Toolbar.OnMenuItemClickListener create(AccountPersonalPageActivity paramAccountPersonalPageActivity)
  {
    return new ToolbarMenuItemListener(paramAccountPersonalPageActivity);
  }
  
  @Override
  public boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    return this.activity.onShareMenuClick(paramMenuItem);
  }
}
