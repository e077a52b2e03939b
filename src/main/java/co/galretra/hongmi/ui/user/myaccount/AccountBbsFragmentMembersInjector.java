/*
 * Implements Dagger's MembersInjector for AccountBbsFragment by holding one AccountBbsPresenter
 * provider and handing it, with the fragment, to MvpSupportFragmentInjector.injectPresenter. The
 * static create method is the usual way to build it.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.ui.user.AccountBbsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Passes the AccountBbsPresenter provider to MvpSupportFragmentInjector.injectPresenter for the fragment.
 * injectFragment only delegates to injectMembers.
 */
public final class AccountBbsFragmentMembersInjector
    implements MembersInjector<AccountBbsFragment> {
  private final Provider<AccountBbsPresenter> presenterProvider;

  public AccountBbsFragmentMembersInjector(Provider<AccountBbsPresenter> presenterProvider) {
    // The assert only checks when the JVM runs with assertions enabled; otherwise a null provider
    // is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountBbsFragment> create(
      Provider<AccountBbsPresenter> presenterProvider) {
    return new AccountBbsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountBbsFragment instance) {
    // A null fragment stops here with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

  public void injectFragment(AccountBbsFragment fragment) {
    injectMembers(fragment);
  }
}
