package co.galretra.hongmi.ui.user.myaccount;

/**
 * Runnable that later selects a tab on the activity. The index is fixed when the runnable is
 * created.
 */
final class ActivityPageRunnable
  implements Runnable
{
  private final AccountPersonalPageActivity activity;
  private final int tabIndex;
  
  private ActivityPageRunnable(AccountPersonalPageActivity paramAccountPersonalPageActivity, int paramInt)
  {
    this.activity = paramAccountPersonalPageActivity;
    this.tabIndex = paramInt;
  }
  
  public static Runnable create(AccountPersonalPageActivity paramAccountPersonalPageActivity, int paramInt)
  {
    return new ActivityPageRunnable(paramAccountPersonalPageActivity, paramInt);
  }
  
  @Override
  public void run()
  {
    this.activity.selectTab(this.tabIndex);
  }
}
