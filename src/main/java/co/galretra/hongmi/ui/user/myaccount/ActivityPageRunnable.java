/*
 * Runnable that selects a fixed tab on the profile activity when run. It captures the activity and
 * the tab index at creation, so the selection can be deferred.
 */
package co.galretra.hongmi.ui.user.myaccount;

final class ActivityPageRunnable
  implements Runnable
{
  private final AccountPersonalPageActivity activity;
  private final int tabIndex;
  
  private ActivityPageRunnable(AccountPersonalPageActivity activity, int tabIndex)
  {
    this.activity = activity;
    this.tabIndex = tabIndex;
  }
  
  public static Runnable create(AccountPersonalPageActivity activity, int tabIndex)
  {
    return new ActivityPageRunnable(activity, tabIndex);
  }
  
  @Override
  public void run()
  {
    this.activity.selectTab(this.tabIndex);
  }
}
