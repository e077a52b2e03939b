/*
 * Gives an AccountDataFragment its presenter by passing the fragment and the held
 * AccountDataPresenter provider to the MVP library's support-fragment injector.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDataFragmentInjector
  implements MembersInjector
{
  private final Provider<AccountDataPresenter> accountDataProvider;
  
  @Override
  public void injectMembers(Object instance)
  {
    // This is the untyped entry point, so it casts. Any instance that is not an
    // AccountDataFragment throws ClassCastException here.
    injectFragment((AccountDataFragment)instance);
  }
  
  public AccountDataFragmentInjector(Provider<AccountDataPresenter> accountDataProvider)
  {
    assert accountDataProvider != null;
    this.accountDataProvider = accountDataProvider;
  }
  
  public static MembersInjector<AccountDataFragment> create(Provider<AccountDataPresenter> accountDataProvider)
  {
    return new AccountDataFragmentInjector(accountDataProvider);
  }
  
  public void injectFragment(AccountDataFragment fragment)
  {
    // A null fragment fails at once with a clear message, before the library call runs.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(fragment, this.accountDataProvider);
  }
}
