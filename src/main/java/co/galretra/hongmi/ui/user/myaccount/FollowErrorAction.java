/*
 * Error callback for the follow request. It casts the emitted object to Throwable and hands it to
 * the presenter's onFollowError.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

final class FollowErrorAction
  implements Action1
{
  private final AccountPersonalPagePresenter presenter;
  
  private FollowErrorAction(AccountPersonalPagePresenter presenter)
  {
    this.presenter = presenter;
  }
  
  public static Action1 create(AccountPersonalPagePresenter presenter)
  {
    return new FollowErrorAction(presenter);
  }
  
  @Override
  public void call(Object error)
  {
    this.presenter.onFollowError((Throwable)error);
  }
}
