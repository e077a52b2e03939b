package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

/**
 * Success callback for followUser. It keeps the flag of the request it was created for, so
 * analytics report that request, not later state.
 */
final class FollowResultAction
  implements Action1
{
  private final boolean follow;
  private final AccountPersonalPagePresenter presenter;
  
  private FollowResultAction(AccountPersonalPagePresenter presenter, boolean follow)
  {
    this.presenter = presenter;
    this.follow = follow;
  }
  
  public static Action1 create(AccountPersonalPagePresenter presenter, boolean follow)
  {
    return new FollowResultAction(presenter, follow);
  }
  
  @Override
  public void call(Object result)
  {
    AccountPersonalPagePresenter.callOnFollowResult(this.presenter, this.follow, (ApiResponse)result);
  }
}
