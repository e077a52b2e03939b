/*
 * Dagger factory that assembles a BbsDetailNewPresenter from four providers, AppState,
 * ApiEndpoints, ApiService2 and BetApi, in that constructor order. It then applies the members
 * injector before returning the presenter. get only calls provideBbsPresenter, and create wraps
 * the constructor.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new BbsDetailNewPresenter on every get(). Nothing here keeps the instance, so each call
 * returns a separate presenter.
 */
public final class BbsPresenterProvider implements Factory<BbsDetailNewPresenter> {
  private final MembersInjector<BbsDetailNewPresenter> membersInjector;

  private final Provider<AppState> appStateProvider;

  private final Provider<ApiEndpoints> apiEndpointsProvider;

  private final Provider<ApiService2> apiService2Provider;

  private final Provider<BetApi> betApiProvider;

  public BbsPresenterProvider(
      MembersInjector<BbsDetailNewPresenter> membersInjector,
      Provider<AppState> appStateProvider,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<ApiService2> apiService2Provider,
      Provider<BetApi> betApiProvider) {
    // Each assert checks its provider only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert apiEndpointsProvider != null;
    this.apiEndpointsProvider = apiEndpointsProvider;
    assert apiService2Provider != null;
    this.apiService2Provider = apiService2Provider;
    assert betApiProvider != null;
    this.betApiProvider = betApiProvider;
  }

  @Override
  public BbsDetailNewPresenter get() {
    return provideBbsPresenter();
  }

  public BbsDetailNewPresenter provideBbsPresenter() {
    // All four providers are asked for a value on every call, so whether these dependencies are
    // shared between presenters depends on how each provider is scoped. The type produced is
    // BbsDetailNewPresenter; BbsPresenter instances come from BbsPresenterProvider2.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BbsDetailNewPresenter(
            appStateProvider.get(),
            apiEndpointsProvider.get(),
            apiService2Provider.get(),
            betApiProvider.get()));
  }

  public static Factory<BbsDetailNewPresenter> create(
      MembersInjector<BbsDetailNewPresenter> membersInjector,
      Provider<AppState> appStateProvider,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<ApiService2> apiService2Provider,
      Provider<BetApi> betApiProvider) {
    return new BbsPresenterProvider(
        membersInjector,
        appStateProvider,
        apiEndpointsProvider,
        apiService2Provider,
        betApiProvider);
  }
}
