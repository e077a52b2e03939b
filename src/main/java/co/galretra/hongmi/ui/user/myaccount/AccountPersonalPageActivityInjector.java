package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for AccountPersonalPageActivity, built around a provider of presenters.
 */
public final class AccountPersonalPageActivityInjector
  implements MembersInjector
{
  private final Provider<AccountPersonalPagePresenter> presenterProvider;
  
  @Override
  public void injectMembers(Object instance)
  {
    injectActivity((AccountPersonalPageActivity)instance);
  }
  
  public AccountPersonalPageActivityInjector(Provider<AccountPersonalPagePresenter> paramProvider)
  {
    assert paramProvider != null;
    this.presenterProvider = paramProvider;
  }
  
  public static MembersInjector<AccountPersonalPageActivity> create(Provider<AccountPersonalPagePresenter> paramProvider)
  {
    return new AccountPersonalPageActivityInjector(paramProvider);
  }
  
  public void injectActivity(AccountPersonalPageActivity paramAccountPersonalPageActivity)
  {
    // A null activity throws before anything is handed on.
    if (paramAccountPersonalPageActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so no presenter is built in this method.
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(paramAccountPersonalPageActivity, this.presenterProvider);
  }
}
