/*
 * Dagger factory that builds a new LoginPresenter2 on each get call. It takes the ApiService2 and
 * AppState from their providers, constructs the presenter, then runs the members injector on the
 * new instance. create is the static entry point; the constructor only stores the three
 * dependencies.
 */
package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter2> {
  private final MembersInjector<LoginPresenter2> membersInjector;
  private final Provider<ApiService2> userServiceProvider;
  private final Provider<AppState> userManagerProvider;

  public LoginPresenterFactory(MembersInjector<LoginPresenter2> membersInjector, Provider<ApiService2> userServiceProvider, Provider<AppState> userManagerProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null argument is stored as
    // it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoginPresenter2 get() {
    // Both providers are read on every call, so each presenter gets whatever the providers return
    // at that moment; injectMembers hands back the same presenter after injecting it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter2(
            userServiceProvider.get(),
            userManagerProvider.get()));
  }

  public static Factory<LoginPresenter2> create(MembersInjector<LoginPresenter2> membersInjector, Provider<ApiService2> userServiceProvider, Provider<AppState> userManagerProvider) {
    return new LoginPresenterFactory(membersInjector, userServiceProvider, userManagerProvider);
  }
}
