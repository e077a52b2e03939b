package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.utils.ShareBuilder;

/**
 * Share listener that passes the result code and message unchanged to the activity's
 * onShareFinished().
 */
final class UtilsResultCallback
  implements ShareBuilder.ShareListener
{
  private final AccountPersonalPageActivity activity;
  
  private UtilsResultCallback(AccountPersonalPageActivity activity)
  {
    this.activity = activity;
  }
  
  public static ShareBuilder.ShareListener create(AccountPersonalPageActivity activity)
  {
    return new UtilsResultCallback(activity);
  }
  
  @Override
  public void onResult(int result, String shareType)
  {
    this.activity.onShareFinished(result, shareType);
  }
}
