/*
 * Success callback that casts the response to ApiResponse and passes it to a handler that does
 * nothing. It holds no state, so one shared instance serves every caller.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class IgnoreResultAction
  implements Action1
{
  private static final IgnoreResultAction INSTANCE = new IgnoreResultAction();
  
  private IgnoreResultAction() {}
  
  public static Action1 create()
  {
    return INSTANCE;
  }
  
  @Override
  public void call(Object result)
  {
    AccountPersonalPagePresenter.callIgnoreResponse((ApiResponse)result);
  }
}
