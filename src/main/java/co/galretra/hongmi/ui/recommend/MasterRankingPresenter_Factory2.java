/*
 * Dagger factory for MasterRankingPresenter2. It keeps one provider per constructor argument plus
 * a members injector. Each get call builds a new presenter from the three provider values and runs
 * the members injector on it before returning it.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

public final class MasterRankingPresenter_Factory2
    implements Factory<MasterRankingPresenter2> {
  private final MembersInjector<MasterRankingPresenter2> membersInjector;

  private final Provider<BetApi> rankingApiProvider;

  private final Provider<ApiService2> followApiProvider;

  private final Provider<AppState> preferencesProvider;

  public MasterRankingPresenter_Factory2(
      MembersInjector<MasterRankingPresenter2> membersInjector,
      Provider<BetApi> rankingApiProvider,
      Provider<ApiService2> followApiProvider,
      Provider<AppState> preferencesProvider) {
    // These null checks only run when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert rankingApiProvider != null;
    this.rankingApiProvider = rankingApiProvider;
    assert followApiProvider != null;
    this.followApiProvider = followApiProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MasterRankingPresenter2 get() {
    // The provider values are passed in constructor order: ranking API, follow API, preferences.
    // Each call produces a separate presenter instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MasterRankingPresenter2(
            rankingApiProvider.get(), followApiProvider.get(), preferencesProvider.get()));
  }

  /**
   * Static shorthand for the constructor, taking its arguments in the same order.
   */
  public static Factory<MasterRankingPresenter2> create(
      MembersInjector<MasterRankingPresenter2> membersInjector,
      Provider<BetApi> rankingApiProvider,
            Provider<ApiService2> followApiProvider,
      Provider<AppState> preferencesProvider) {
    return new MasterRankingPresenter_Factory2(
        membersInjector, rankingApiProvider, followApiProvider, preferencesProvider);
  }
}
