/*
 * Supplies AccountTabFragment with an AccountTabPresenter through Dagger's MembersInjector
 * interface. create wraps a provider, and injectMembers passes straight through to injectFragment.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for AccountTabFragment. A null instance throws; the presenter provider is
 * handed to MvpSupportFragmentInjector.injectPresenter.
 */
public final class AccountTabFragmentMembersInjector implements MembersInjector<AccountTabFragment> {
  private final Provider<AccountTabPresenter> presenterProvider;

  public AccountTabFragmentMembersInjector(Provider<AccountTabPresenter> pp) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert pp != null;
    this.presenterProvider = pp;
  }
 
  @Override public void injectMembers(AccountTabFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<AccountTabFragment> create(Provider<AccountTabPresenter> pp) {
    return new AccountTabFragmentMembersInjector(pp);
  }

  public void injectFragment(AccountTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
