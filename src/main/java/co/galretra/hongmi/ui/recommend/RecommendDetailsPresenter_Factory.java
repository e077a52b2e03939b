/*
 * Dagger factory for RecommendDetailsPresenter. Each get call pulls a BetApi and an AppState from
 * their providers, builds a new presenter with them in that order, and runs the members injector
 * on it before returning it. The asserts reject null arguments only when assertions are enabled,
 * and nothing is cached, so every get yields a fresh presenter.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.BetApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RecommendDetailsPresenter_Factory implements Factory<RecommendDetailsPresenter> {
  private final MembersInjector<RecommendDetailsPresenter> membersInjector;

  private final Provider<BetApi> detailApiProvider;

  private final Provider<AppState> userSessionProvider;

  public RecommendDetailsPresenter_Factory(
      MembersInjector<RecommendDetailsPresenter> membersInjector,
      Provider<BetApi> detailApiProvider,
      Provider<AppState> userSessionProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert detailApiProvider != null;
    this.detailApiProvider = detailApiProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RecommendDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecommendDetailsPresenter(detailApiProvider.get(), userSessionProvider.get()));
  }

  public static Factory<RecommendDetailsPresenter> create(
      MembersInjector<RecommendDetailsPresenter> membersInjector,
      Provider<BetApi> detailApiProvider,
      Provider<AppState> userSessionProvider) {
    return new RecommendDetailsPresenter_Factory(
        membersInjector, detailApiProvider, userSessionProvider);
  }
}
