/*
 * Supplies AccountBbsPresenter instances. Each get takes an ApiEndpoints and an AppState from
 * their providers, constructs a new AccountBbsPresenter with them in that order, and runs the
 * members injector on it before returning it.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;

public final class UserCenterPresenterFactory implements dagger.internal.Factory<AccountBbsPresenter> {
  private final dagger.MembersInjector<AccountBbsPresenter> membersInjector;
  private final javax.inject.Provider<ApiEndpoints> repositoryProvider;
  private final javax.inject.Provider<AppState> loginManagerProvider;

  /**
   * The asserts check the three arguments for null only when Java assertions are enabled.
   */
  public UserCenterPresenterFactory(dagger.MembersInjector<AccountBbsPresenter> membersInjector, javax.inject.Provider<ApiEndpoints> repositoryProvider, javax.inject.Provider<AppState> loginManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AccountBbsPresenter get() {
    // Providers are called on every get, and no presenter is kept between calls.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new AccountBbsPresenter(repositoryProvider.get(), loginManagerProvider.get()));
  }

  public static dagger.internal.Factory<AccountBbsPresenter> create(dagger.MembersInjector<AccountBbsPresenter> membersInjector, javax.inject.Provider<ApiEndpoints> repositoryProvider, javax.inject.Provider<AppState> loginManagerProvider) {
    return new UserCenterPresenterFactory(membersInjector, repositoryProvider, loginManagerProvider);
  }
}
