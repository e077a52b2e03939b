/*
 * Success callback for the follow request. It casts the emitted object to ApiResponse and forwards
 * it, with the follow direction, through the presenter's static bridge.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class FollowResultAction
  implements Action1
{
  /**
   * Captured when the request is made, so the result is tracked as follow or unfollow to match
   * that request.
   */
  private final boolean unfollow;
  private final AccountPersonalPagePresenter presenter;
  
  private FollowResultAction(AccountPersonalPagePresenter presenter, boolean unfollow)
  {
    this.presenter = presenter;
    this.unfollow = unfollow;
  }
  
  public static Action1 create(AccountPersonalPagePresenter presenter, boolean unfollow)
  {
    return new FollowResultAction(presenter, unfollow);
  }
  
  @Override
  public void call(Object result)
  {
    AccountPersonalPagePresenter.callOnFollowResult(this.presenter, this.unfollow, (ApiResponse)result);
  }
}
