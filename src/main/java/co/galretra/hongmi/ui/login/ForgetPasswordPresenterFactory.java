/*
 * Builds a new ForgetPasswordPresenter on each get call. It pulls an ApiService2 and an AppState
 * from their providers and passes them to the constructor in that order. It then runs the members
 * injector over the new presenter before returning it. The static create method and the
 * constructor take the same three arguments.
 */
package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link ForgetPasswordPresenter}.
 */
public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
  private final MembersInjector<ForgetPasswordPresenter> membersInjector;
  private final Provider<ApiService2> apiServiceProvider;
  private final Provider<AppState> userManagerProvider;

  public ForgetPasswordPresenterFactory(
      MembersInjector<ForgetPasswordPresenter> membersInjector,
      Provider<ApiService2> apiServiceProvider,
      Provider<AppState> userManagerProvider) {
    // These asserts act only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // A fresh presenter is made on every call, and the factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ForgetPasswordPresenter(apiServiceProvider.get(), userManagerProvider.get()));
  }

  public static Factory<ForgetPasswordPresenter> create(
      MembersInjector<ForgetPasswordPresenter> membersInjector,
      Provider<ApiService2> apiServiceProvider,
      Provider<AppState> userManagerProvider) {
    return new ForgetPasswordPresenterFactory(
        membersInjector, apiServiceProvider, userManagerProvider);
  }
}
