/*
 * Dagger factory that builds a BbsPresenter on each get() from an ApiEndpoints provider and an
 * AppState provider, then runs the members injector on it. create is a static shortcut to the
 * constructor.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BbsPresenterProvider2 implements Factory<BbsPresenter> {
  private final MembersInjector<BbsPresenter> membersInjector;

  private final Provider<ApiEndpoints> apiEndpointsProvider;

  private final Provider<AppState> appStateProvider;

  public BbsPresenterProvider2(
      MembersInjector<BbsPresenter> membersInjector,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<AppState> appStateProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiEndpointsProvider != null;
    this.apiEndpointsProvider = apiEndpointsProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public BbsPresenter get() {
    return provideBbsPresenter();
  }

  public BbsPresenter provideBbsPresenter() {
    // The argument order here, endpoints and then state, matches BbsPresenter's constructor, while
    // BbsPresenterProvider puts state first for its own presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new BbsPresenter(apiEndpointsProvider.get(), appStateProvider.get()));
  }

  public static Factory<BbsPresenter> create(
      MembersInjector<BbsPresenter> membersInjector,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<AppState> appStateProvider) {
    return new BbsPresenterProvider2(membersInjector, apiEndpointsProvider, appStateProvider);
  }
}
