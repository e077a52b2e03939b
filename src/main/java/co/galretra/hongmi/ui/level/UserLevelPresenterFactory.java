/*
 * Produces UserLevelPresenter instances for Dagger. Each get call asks the provider for an
 * ApiService2, passes it to a new presenter and runs the members injector on that presenter before
 * returning it.
 */
package co.galretra.hongmi.ui.level;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for {@link UserLevelPresenter}.
 */

public final class UserLevelPresenterFactory implements Factory<UserLevelPresenter> {
  /**
   * Runs after the constructor and fills any injected members of the new presenter.
   */
  private final MembersInjector<UserLevelPresenter> presenterInjector;
  private final Provider<ApiService2> dataManagerProvider;

  public UserLevelPresenterFactory(
      MembersInjector<UserLevelPresenter> presenterInjector,
      Provider<ApiService2> dataManagerProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserLevelPresenter get() {
    // Creates a fresh presenter and fetches the service again on every call; no instance is kept.
    return MembersInjectors.injectMembers(
        presenterInjector, new UserLevelPresenter(dataManagerProvider.get()));
  }

  public static Factory<UserLevelPresenter> create(
      MembersInjector<UserLevelPresenter> presenterInjector,
      Provider<ApiService2> dataManagerProvider) {
    return new UserLevelPresenterFactory(presenterInjector, dataManagerProvider);
  }
}
