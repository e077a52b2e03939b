/*
 * Dagger factory that builds a LoginPresenter from the ApiService2 and AppState providers, then
 * runs the members injector on it before returning it.
 */
package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> presenterMembersInjector;
  private final Provider<ApiService2> repositoryProvider;
  private final Provider<AppState> userCacheProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> presenterMembersInjector,
      Provider<ApiService2> repositoryProvider,
      Provider<AppState> userCacheProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userCacheProvider != null;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new LoginPresenter(repositoryProvider.get(), userCacheProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> presenterMembersInjector,
      Provider<ApiService2> repositoryProvider,
      Provider<AppState> userCacheProvider) {
    return new LoginPresenter_Factory(presenterMembersInjector, repositoryProvider, userCacheProvider);
  }
}
