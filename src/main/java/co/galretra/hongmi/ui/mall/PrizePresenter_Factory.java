/*
 * Dagger factory for PrizePresenter. It keeps a provider for each of the four constructor
 * dependencies plus a members injector. get builds a new presenter from fresh provider values and
 * then runs the injector on it. create is a static shortcut for the constructor.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.api.CategoryApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PrizePresenter_Factory implements Factory<PrizePresenter> {
  private final MembersInjector<PrizePresenter> presenterInjector;
  private final Provider<CategoryApi> contentApiProvider;
  private final Provider<BetApi> prizeApiProvider;
  private final Provider<ApiService2> mallApiProvider;
  private final Provider<AppState> sessionProvider;

  public PrizePresenter_Factory(
      MembersInjector<PrizePresenter> presenterInjector,
      Provider<CategoryApi> contentApiProvider,
      Provider<BetApi> prizeApiProvider,
      Provider<ApiService2> mallApiProvider,
      Provider<AppState> sessionProvider) {
    // Each assert checks one argument only when assertions are enabled. With them off, a null
    // provider is accepted and fails only when get calls it.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert prizeApiProvider != null;
    this.prizeApiProvider = prizeApiProvider;
    assert mallApiProvider != null;
    this.mallApiProvider = mallApiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PrizePresenter get() {
    // Arguments follow the constructor's order: CategoryApi, BetApi, ApiService2, AppState. A new
    // presenter is built on every call.
    return
        MembersInjectors.injectMembers(
            presenterInjector,
            new PrizePresenter(
                contentApiProvider.get(),
                prizeApiProvider.get(),
                mallApiProvider.get(),
                sessionProvider.get()));
  }

  public static Factory<PrizePresenter> create(
      MembersInjector<PrizePresenter> presenterInjector,
      Provider<CategoryApi> contentApiProvider,
      Provider<BetApi> prizeApiProvider,
      Provider<ApiService2> mallApiProvider,
      Provider<AppState> sessionProvider) {
    return new PrizePresenter_Factory(
        presenterInjector,
        contentApiProvider,
        prizeApiProvider,
        mallApiProvider,
        sessionProvider);
  }
}
