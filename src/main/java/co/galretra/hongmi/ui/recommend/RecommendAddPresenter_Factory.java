/*
 * Dagger factory for RecommendAddPresenter. Each get call pulls an AppState and an ApiService2
 * from their providers, builds a new presenter with them in that order, and runs the members
 * injector on it before returning it. create and the constructor take the same three arguments;
 * the asserts reject nulls only when assertions are enabled. Nothing is cached, so every get
 * yields a fresh presenter.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RecommendAddPresenter_Factory implements Factory<RecommendAddPresenter> {
  private final MembersInjector<RecommendAddPresenter> membersInjector;

  private final Provider<AppState> userSessionProvider;

  private final Provider<ApiService2> recommendApiProvider;

  public RecommendAddPresenter_Factory(
      MembersInjector<RecommendAddPresenter> membersInjector,
      Provider<AppState> userSessionProvider,
      Provider<ApiService2> recommendApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert recommendApiProvider != null;
    this.recommendApiProvider = recommendApiProvider;
  }

  @Override
  public RecommendAddPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecommendAddPresenter(userSessionProvider.get(), recommendApiProvider.get()));
  }

  public static Factory<RecommendAddPresenter> create(
      MembersInjector<RecommendAddPresenter> membersInjector,
      Provider<AppState> userSessionProvider,
      Provider<ApiService2> recommendApiProvider) {
    return new RecommendAddPresenter_Factory(membersInjector, userSessionProvider, recommendApiProvider);
  }
}
