/*
 * Dagger factory that creates a new UserColumnListPresenter on every get call. It passes the
 * ApiEndpoints and AppState values from its providers to the constructor, then applies member
 * injection to the new presenter. The constructor asserts that each provider is non-null, which is
 * checked only with JVM assertions enabled.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;

public final class UserColumnListPresenterFactory implements Factory<UserColumnListPresenter> {
  private final MembersInjector<UserColumnListPresenter> membersInjector;

  private final Provider<ApiEndpoints> userManagerProvider;

  private final Provider<AppState> userApiProvider;

  public UserColumnListPresenterFactory(
      MembersInjector<UserColumnListPresenter> membersInjector,
      Provider<ApiEndpoints> userManagerProvider,
      Provider<AppState> userApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserColumnListPresenter get() {
    // The presenter is constructed first and injected second, so its constructor cannot rely on
    // injected members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserColumnListPresenter(userManagerProvider.get(), userApiProvider.get()));
  }

  /**
   * Static creation method that returns the same object as the constructor, typed as the Factory
   * interface.
   */
  public static Factory<UserColumnListPresenter> create(
      MembersInjector<UserColumnListPresenter> membersInjector,
      Provider<ApiEndpoints> userManagerProvider,
      Provider<AppState> userApiProvider) {
    return new UserColumnListPresenterFactory(membersInjector, userManagerProvider, userApiProvider);
  }
}
