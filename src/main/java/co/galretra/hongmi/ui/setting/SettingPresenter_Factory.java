/*
 * Builds a SettingPresenter on each get call. It asks its three providers for an ApiService2, an
 * AppState and a CacheManager and passes them to the constructor in that order. It then runs the
 * members injector on the new presenter and returns it. create is a static shortcut for the
 * constructor.
 */
package co.galretra.hongmi.ui.setting;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.utils.CacheManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;
  private final Provider<ApiService2> apiProvider;
  private final Provider<AppState> userManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<ApiService2> apiProvider,
      Provider<AppState> userManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // Each assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails only when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    // Nothing is cached, so each call requests fresh values from all three providers and builds a
    // new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SettingPresenter(
            apiProvider.get(), userManagerProvider.get(), cacheManagerProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<ApiService2> apiProvider,
      Provider<AppState> userManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new SettingPresenter_Factory(
        membersInjector, apiProvider, userManagerProvider, cacheManagerProvider);
  }
}
