/*
 * Builds CopperBuyPresenter objects: get and createPresenter both make a new presenter from the
 * current values of the repository and app-state providers, run the members injector on it and
 * return it. Because the presenter's constructor calls loadAccount, every get starts a wallet
 * request.
 */
package co.galretra.hongmi.ui.quiz;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CopperBuyPresenterFactory implements Factory<CopperBuyPresenter> {
  private final MembersInjector<CopperBuyPresenter> membersInjector;
  private final Provider<ApiService2> repositoryProvider;
  private final Provider<AppState> appProvider;

  public CopperBuyPresenterFactory(MembersInjector<CopperBuyPresenter> membersInjector, Provider<ApiService2> repositoryProvider, Provider<AppState> appProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public CopperBuyPresenter get() {
    return createPresenter();
  }

  public CopperBuyPresenter createPresenter() {
    // MembersInjectors.injectMembers runs membersInjector on the fresh presenter and returns that
    // same object, so injection comes after the constructor has already subscribed.
    return MembersInjectors.injectMembers(membersInjector,
        new CopperBuyPresenter(repositoryProvider.get(), appProvider.get()));
  }

  public static Factory<CopperBuyPresenter> create(MembersInjector<CopperBuyPresenter> membersInjector, Provider<ApiService2> repositoryProvider, Provider<AppState> appProvider) {
    return new CopperBuyPresenterFactory(membersInjector, repositoryProvider, appProvider);
  }
}
