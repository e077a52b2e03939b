/*
 * Builds each LevelPresenter for Dagger. get takes an ApiService2 from its provider, constructs
 * the presenter with it, then runs the presenter's members injector on the new instance and
 * returns it.
 */
package co.galretra.hongmi.ui.level;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for {@link LevelPresenter}.
 */

public final class LevelPresenterFactory implements Factory<LevelPresenter> {
  /**
   * Applied to every presenter after construction, so field injection follows constructor
   * injection.
   */
  private final MembersInjector<LevelPresenter> presenterInjector;
  private final Provider<ApiService2> dataManagerProvider;

  public LevelPresenterFactory(
      MembersInjector<LevelPresenter> presenterInjector,
      Provider<ApiService2> dataManagerProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LevelPresenter get() {
    // A new presenter is built on each call, and nothing is cached here.
    return MembersInjectors.injectMembers(
        presenterInjector, new LevelPresenter(dataManagerProvider.get()));
  }

  public static Factory<LevelPresenter> create(
      MembersInjector<LevelPresenter> presenterInjector,
      Provider<ApiService2> dataManagerProvider) {
    return new LevelPresenterFactory(presenterInjector, dataManagerProvider);
  }
}
