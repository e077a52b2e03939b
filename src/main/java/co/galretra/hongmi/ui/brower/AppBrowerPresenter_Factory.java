/*
 * Dagger factory that builds a new browser presenter on each get(). It pulls Gson, the app state,
 * the endpoints API, the second API service and the crypto helper from their providers, constructs
 * the presenter, then lets the members injector fill injectable fields before returning it. create
 * is a static shorthand for the constructor.
 */
package co.galretra.hongmi.ui.brower;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.utils.CryptoUtil;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppBrowerPresenter_Factory implements Factory<AppBrowerPresenter> {
  private final MembersInjector<AppBrowerPresenter> membersInjector;
  private final Provider<Gson> gsonProvider;
  private final Provider<AppState> appConfigProvider;
  private final Provider<ApiEndpoints> dataStoreProvider;
  private final Provider<ApiService2> repositoryProvider;
  private final Provider<CryptoUtil> encryptorProvider;

  public AppBrowerPresenter_Factory(
      MembersInjector<AppBrowerPresenter> membersInjector,
      Provider<Gson> gsonProvider,
      Provider<AppState> appConfigProvider,
      Provider<ApiEndpoints> dataStoreProvider,
      Provider<ApiService2> repositoryProvider,
      Provider<CryptoUtil> encryptorProvider) {
    // Assertions run only when enabled, so a null provider is usually not caught here; it fails
    // later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert encryptorProvider != null;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public AppBrowerPresenter get() {
    // Providers are queried in constructor-parameter order. injectMembers runs after construction,
    // so injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AppBrowerPresenter(
            gsonProvider.get(),
            appConfigProvider.get(),
            dataStoreProvider.get(),
            repositoryProvider.get(),
            encryptorProvider.get()));
  }

  public static Factory<AppBrowerPresenter> create(
      MembersInjector<AppBrowerPresenter> membersInjector,
      Provider<Gson> gsonProvider,
      Provider<AppState> appConfigProvider,
      Provider<ApiEndpoints> dataStoreProvider,
      Provider<ApiService2> repositoryProvider,
      Provider<CryptoUtil> encryptorProvider) {
    return new AppBrowerPresenter_Factory(
        membersInjector,
        gsonProvider,
        appConfigProvider,
        dataStoreProvider,
        repositoryProvider,
        encryptorProvider);
  }
}
