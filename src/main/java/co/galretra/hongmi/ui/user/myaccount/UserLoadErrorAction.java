/*
 * Error callback for the profile request. It casts the emitted object to Throwable and hands it to
 * onUserLoadError, which stops the refresh and shows the error.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

final class UserLoadErrorAction
  implements Action1
{
  private final AccountPersonalPagePresenter presenter;
  
  private UserLoadErrorAction(AccountPersonalPagePresenter presenter)
  {
    this.presenter = presenter;
  }
  
  public static Action1 create(AccountPersonalPagePresenter presenter)
  {
    return new UserLoadErrorAction(presenter);
  }
  
  @Override
  public void call(Object error)
  {
    this.presenter.onUserLoadError((Throwable)error);
  }
}
