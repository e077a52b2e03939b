/*
 * Builds ColumnArticlePresenter instances. Each get call takes one value from each of the five
 * dependency providers and passes them to the presenter constructor in the order endpoints,
 * userApi, appState, gson, cryptoUtil. It then runs the stored members injector on the new
 * presenter before returning it. Whether those values are shared between presenters depends on the
 * providers themselves.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.utils.CryptoUtil;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates {@link ColumnArticlePresenter} and injects its members.
 */
public final class ColumnArticlePresenterFactory implements Factory<ColumnArticlePresenter> {
  private final MembersInjector<ColumnArticlePresenter> membersInjector;

  private final Provider<ApiEndpoints> endpointsProvider;

  private final Provider<ApiService2> userApiProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CryptoUtil> cryptoUtilProvider;

  public ColumnArticlePresenterFactory(
      MembersInjector<ColumnArticlePresenter> membersInjector,
      Provider<ApiEndpoints> endpointsProvider, Provider<ApiService2> userApiProvider,
      Provider<AppState> appStateProvider, Provider<Gson> gsonProvider,
      Provider<CryptoUtil> cryptoUtilProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is stored
    // and the failure shows up on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert endpointsProvider != null;
    this.endpointsProvider = endpointsProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert cryptoUtilProvider != null;
    this.cryptoUtilProvider = cryptoUtilProvider;
  }

  @Override
  public ColumnArticlePresenter get() {
    // A new presenter is created on every call, because the factory caches nothing.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ColumnArticlePresenter(
            endpointsProvider.get(),
            userApiProvider.get(),
            appStateProvider.get(),
            gsonProvider.get(),
            cryptoUtilProvider.get()));
  }

  /**
   * Static shortcut that passes its arguments unchanged to the constructor.
   */
  public static Factory<ColumnArticlePresenter> create(
      MembersInjector<ColumnArticlePresenter> membersInjector,
      Provider<ApiEndpoints> endpointsProvider, Provider<ApiService2> userApiProvider,
      Provider<AppState> appStateProvider, Provider<Gson> gsonProvider,
      Provider<CryptoUtil> cryptoUtilProvider) {
    return new ColumnArticlePresenterFactory(
        membersInjector,
        endpointsProvider,
        userApiProvider,
        appStateProvider,
        gsonProvider,
        cryptoUtilProvider);
  }
}
