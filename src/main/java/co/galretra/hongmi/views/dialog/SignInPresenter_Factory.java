/*
 * Dagger factory that builds a new SignInPresenter on each get call. It passes the presenter the
 * ApiService2 and AppState taken from their providers, then runs the members injector over the new
 * instance before returning it.
 */
package co.galretra.hongmi.views.dialog;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final MembersInjector<SignInPresenter> membersInjector;
  private final Provider<ApiService2> apiServiceProvider;
  private final Provider<AppState> userSessionProvider;

  public SignInPresenter_Factory(
      MembersInjector<SignInPresenter> membersInjector,
      Provider<ApiService2> apiServiceProvider,
      Provider<AppState> userSessionProvider) {
    // These asserts guard the injector and both providers, but only when Java assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SignInPresenter get() {
    // Each call takes fresh values from both providers; whether they are shared instances depends
    // on how those providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new SignInPresenter(apiServiceProvider.get(), userSessionProvider.get()));
  }

  public static Factory<SignInPresenter> create(
      MembersInjector<SignInPresenter> membersInjector,
      Provider<ApiService2> apiServiceProvider,
      Provider<AppState> userSessionProvider) {
    // Static entry point that only wraps the three arguments in a new factory.
    return new SignInPresenter_Factory(membersInjector, apiServiceProvider, userSessionProvider);
  }
}
