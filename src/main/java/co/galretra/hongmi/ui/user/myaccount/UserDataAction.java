/*
 * Success callback for the profile request. It casts the emitted object to UserInfo and passes it
 * through the presenter's static bridge, which binds the profile and starts the tab fetch.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.entity.UserInfo;

import rx.functions.Action1;

final class UserDataAction
  implements Action1
{
  private final AccountPersonalPagePresenter presenter;
  
  private UserDataAction(AccountPersonalPagePresenter presenter)
  {
    this.presenter = presenter;
  }
  
  public static Action1 create(AccountPersonalPagePresenter presenter)
  {
    return new UserDataAction(presenter);
  }
  
  @Override
  public void call(Object result)
  {
    AccountPersonalPagePresenter.callBindUserData(this.presenter, (UserInfo)result);
  }
}
