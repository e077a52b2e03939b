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
  
  private FollowResultAction(AccountPersonalPagePresenter paramAccountPersonalPagePresenter, boolean paramBoolean)
  {
    this.presenter = paramAccountPersonalPagePresenter;
    this.follow = paramBoolean;
  }
  
  public static Action1 create(AccountPersonalPagePresenter paramAccountPersonalPagePresenter, boolean paramBoolean)
  {
    return new FollowResultAction(paramAccountPersonalPagePresenter, paramBoolean);
  }
  
  @Override
  public void call(Object result)
  {
    AccountPersonalPagePresenter.callOnFollowResult(this.presenter, this.follow, (ApiResponse)result);
  }
}
