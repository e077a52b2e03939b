/*
 * Supplies UserBuyRecommendPresenter instances. Each get takes a BetApi and an AppState from their
 * providers and builds a new presenter with them in that order. It then runs the members injector
 * on the presenter before returning it.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.BetApi;

public final class UserBuyRecommendPresenterFactory implements dagger.internal.Factory<UserBuyRecommendPresenter> {
  private final dagger.MembersInjector<UserBuyRecommendPresenter> membersInjector;
  private final javax.inject.Provider<BetApi> repositoryProvider;
  private final javax.inject.Provider<AppState> loginManagerProvider;

  /**
   * The three asserts check for null only when Java assertions are enabled.
   */
  public UserBuyRecommendPresenterFactory(dagger.MembersInjector<UserBuyRecommendPresenter> membersInjector, javax.inject.Provider<BetApi> repositoryProvider, javax.inject.Provider<AppState> loginManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public UserBuyRecommendPresenter get() {
    // Nothing is cached, so every get returns a distinct presenter.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new UserBuyRecommendPresenter(repositoryProvider.get(), loginManagerProvider.get()));
  }

  /**
   * Wraps the constructor with the same three arguments.
   */
  public static dagger.internal.Factory<UserBuyRecommendPresenter> create(dagger.MembersInjector<UserBuyRecommendPresenter> membersInjector, javax.inject.Provider<BetApi> repositoryProvider, javax.inject.Provider<AppState> loginManagerProvider) {
    return new UserBuyRecommendPresenterFactory(membersInjector, repositoryProvider, loginManagerProvider);
  }
}
