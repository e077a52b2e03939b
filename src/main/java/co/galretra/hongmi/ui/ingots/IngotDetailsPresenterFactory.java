/*
 * Dagger factory for IngotDetailsPresenter. Each get call builds a new presenter from the current
 * ApiService2 and BetApi providers, then runs the members injector on it before returning it. The
 * constructor asserts that all three dependencies are non-null, which takes effect only when Java
 * assertions are enabled.
 */
package co.galretra.hongmi.ui.ingots;

import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IngotDetailsPresenterFactory implements Factory<IngotDetailsPresenter> {
  private final MembersInjector<IngotDetailsPresenter> membersInjector;
  private final Provider<ApiService2> ingotApiProvider;
  private final Provider<BetApi> balanceApiProvider;
  public IngotDetailsPresenterFactory(MembersInjector<IngotDetailsPresenter> membersInjector,
                                      Provider<ApiService2> ingotApiProvider,
                                      Provider<BetApi> balanceApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ingotApiProvider != null;
    this.ingotApiProvider = ingotApiProvider;
    assert balanceApiProvider != null;
    this.balanceApiProvider = balanceApiProvider;
  }

  @Override
  public IngotDetailsPresenter get() {
    return createPresenter();
  }

  public IngotDetailsPresenter createPresenter() {
    // The providers are queried on every call, so whether the services are shared is decided by
    // the providers. Members injection happens after construction.
    return MembersInjectors.injectMembers(membersInjector, new IngotDetailsPresenter(ingotApiProvider.get(), balanceApiProvider.get()));
  }

  public static Factory<IngotDetailsPresenter> create(MembersInjector<IngotDetailsPresenter> membersInjector,
                                                      Provider<ApiService2> ingotApiProvider,
                                                      Provider<BetApi> balanceApiProvider) {
    return new IngotDetailsPresenterFactory(membersInjector, ingotApiProvider, balanceApiProvider);
  }
}
