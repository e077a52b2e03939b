/*
 * Gives an AccountPersonalPageActivity its presenter by passing the activity and the held
 * AccountPersonalPagePresenter provider to the MVP library's activity injector.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPersonalPageActivityInjector
  implements MembersInjector
{
  private final Provider<AccountPersonalPagePresenter> presenterProvider;
  
  @Override
  public void injectMembers(Object instance)
  {
    // This is the untyped entry point, so it casts. Any instance that is not an
    // AccountPersonalPageActivity throws ClassCastException.
    injectActivity((AccountPersonalPageActivity)instance);
  }
  
  public AccountPersonalPageActivityInjector(Provider<AccountPersonalPagePresenter> presenterProvider)
  {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<AccountPersonalPageActivity> create(Provider<AccountPersonalPagePresenter> presenterProvider)
  {
    return new AccountPersonalPageActivityInjector(presenterProvider);
  }
  
  public void injectActivity(AccountPersonalPageActivity activity)
  {
    // A null activity fails at once with a clear message, before the library injector is called.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(activity, this.presenterProvider);
  }
}
