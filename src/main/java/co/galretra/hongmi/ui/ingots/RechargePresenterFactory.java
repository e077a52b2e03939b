/*
 * Dagger factory for RechargePresenter. Every get call constructs a new presenter with the
 * ApiService2 from its provider and runs the members injector on it. Null dependencies are caught
 * by the assertions only when assertions are enabled.
 */
package co.galretra.hongmi.ui.ingots;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> membersInjector;
  private final Provider<ApiService2> apiProvider;
  public RechargePresenterFactory(MembersInjector<RechargePresenter> membersInjector,
                                  Provider<ApiService2> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public RechargePresenter get() {
    return createPresenter();
  }

  public RechargePresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new RechargePresenter(apiProvider.get()));
  }

  public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> membersInjector,
                                                  Provider<ApiService2> apiProvider) {
    return new RechargePresenterFactory(membersInjector, apiProvider);
  }
}
