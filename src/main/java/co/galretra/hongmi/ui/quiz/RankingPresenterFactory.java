/*
 * Creates RankingPresenter objects: get calls createPresenter, which builds a new presenter from
 * the current ApiService2 and AppState provider values and runs the members injector on it. The
 * presenter's constructor only stores these two values, so creating one sends no request.
 */
package co.galretra.hongmi.ui.quiz;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RankingPresenterFactory implements Factory<RankingPresenter> {
  private final MembersInjector<RankingPresenter> membersInjector;
  private final Provider<ApiService2> repositoryProvider;
  private final Provider<AppState> appProvider;

  /**
   * Every provider is checked with assert, which runs only when assertions are enabled.
   */
  public RankingPresenterFactory(MembersInjector<RankingPresenter> membersInjector, Provider<ApiService2> repositoryProvider, Provider<AppState> appProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public RankingPresenter get() {
    return createPresenter();
  }

  public RankingPresenter createPresenter() {
    // injectMembers applies membersInjector and returns the same instance it was given.
    return MembersInjectors.injectMembers(membersInjector,
        new RankingPresenter(repositoryProvider.get(), appProvider.get()));
  }

  public static Factory<RankingPresenter> create(MembersInjector<RankingPresenter> membersInjector, Provider<ApiService2> repositoryProvider, Provider<AppState> appProvider) {
    return new RankingPresenterFactory(membersInjector, repositoryProvider, appProvider);
  }
}
