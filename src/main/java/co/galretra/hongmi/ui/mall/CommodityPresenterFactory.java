/*
 * Builds a new CommodityPresenter on every get. It takes fresh ApiService2 and BetApi values from
 * the two providers and passes them to the constructor. It then runs the member injector on the
 * new presenter through MembersInjectors.injectMembers and returns that same instance. create is a
 * static shortcut to the constructor.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommodityPresenterFactory
    implements Factory<CommodityPresenter> {
  private final MembersInjector<CommodityPresenter> presenterMembersInjector;

  private final Provider<ApiService2> apiServiceProvider;

  private final Provider<BetApi> betApiProvider;

  public CommodityPresenterFactory(
      MembersInjector<CommodityPresenter> presenterMembersInjector,
      Provider<ApiService2> apiServiceProvider,
      Provider<BetApi> betApiProvider) {
    // These asserts check the three dependencies only when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert betApiProvider != null;
    this.betApiProvider = betApiProvider;
  }

  @Override
  public CommodityPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new CommodityPresenter(apiServiceProvider.get(), betApiProvider.get()));
  }

  public static Factory<CommodityPresenter> create(
      MembersInjector<CommodityPresenter> presenterMembersInjector,
      Provider<ApiService2> apiServiceProvider,
      Provider<BetApi> betApiProvider) {
    return new CommodityPresenterFactory(
        presenterMembersInjector, apiServiceProvider, betApiProvider);
  }
}
