/*
 * Produces a new RegisterPresenter on each get call. An AppState and an ApiService2 are pulled
 * from their providers and passed to the constructor, then the members injector runs on the
 * result. The constructor and the static create method take the same three arguments in the same
 * order.
 */
package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link RegisterPresenter}.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<AppState> userManagerProvider;
  private final Provider<ApiService2> apiServiceProvider;

  public RegisterPresenterFactory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<AppState> userManagerProvider,
      Provider<ApiService2> apiServiceProvider) {
    // These asserts act only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Argument order matters here: RegisterPresenter takes the AppState first and the ApiService2
    // second, the reverse of ForgetPasswordPresenter's constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RegisterPresenter(userManagerProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<AppState> userManagerProvider,
      Provider<ApiService2> apiServiceProvider) {
    return new RegisterPresenterFactory(
        membersInjector, userManagerProvider, apiServiceProvider);
  }
}
