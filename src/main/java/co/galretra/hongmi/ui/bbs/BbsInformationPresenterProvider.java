/*
 * Dagger factory that creates a BbsInformationPresenter on each get(). It pulls an ApiEndpoints
 * and an AppState from their providers, passes them to the constructor in that order, then runs
 * the members injector on the new instance before returning it. create is a static shortcut to the
 * constructor.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BbsInformationPresenterProvider implements Factory<BbsInformationPresenter> {
  private final MembersInjector<BbsInformationPresenter> membersInjector;

  private final Provider<ApiEndpoints> apiEndpointsProvider;

  private final Provider<AppState> appStateProvider;

  public BbsInformationPresenterProvider(
      MembersInjector<BbsInformationPresenter> membersInjector,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<AppState> appStateProvider) {
    // These checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiEndpointsProvider != null;
    this.apiEndpointsProvider = apiEndpointsProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public BbsInformationPresenter get() {
    return provideBbsInformationPresenter();
  }

  public BbsInformationPresenter provideBbsInformationPresenter() {
    // Constructor arguments are fetched first, then member injection is applied to the built
    // object; the value returned is what MembersInjectors.injectMembers gives back.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BbsInformationPresenter(apiEndpointsProvider.get(), appStateProvider.get()));
  }

  public static Factory<BbsInformationPresenter> create(
      MembersInjector<BbsInformationPresenter> membersInjector,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<AppState> appStateProvider) {
    return new BbsInformationPresenterProvider(membersInjector, apiEndpointsProvider, appStateProvider);
  }
}
