/*
 * Dagger members injector for LoginFragment. injectMembers rejects a null fragment with
 * NullPointerException, then passes the fragment and the LoginPresenter provider to
 * MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginFragmentMembersInjector(Provider<LoginPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
