/*
 * Dagger factory for MyBuyRecommendPresenter. Each get() call takes a BetApi and an AppState from
 * their providers, constructs a new presenter with them and runs the members injector on it before
 * returning it. The constructor and create only store the three providers. Their null checks are
 * asserts, which only run when assertions are enabled.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.BetApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MyBuyRecommendPresenterProvider implements Factory<MyBuyRecommendPresenter> {
  private final MembersInjector<MyBuyRecommendPresenter> membersInjector;

  private final Provider<BetApi> apiProvider;

  private final Provider<AppState> sessionProvider;

  public MyBuyRecommendPresenterProvider(
      MembersInjector<MyBuyRecommendPresenter> membersInjector,
      Provider<BetApi> apiProvider,
      Provider<AppState> sessionProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MyBuyRecommendPresenter get() {    
    // Every call returns a separate presenter instance.
    return MembersInjectors.injectMembers(membersInjector, new MyBuyRecommendPresenter(apiProvider.get(), sessionProvider.get()));
  }

  public static Factory<MyBuyRecommendPresenter> create(
      MembersInjector<MyBuyRecommendPresenter> membersInjector,
      Provider<BetApi> apiProvider,
      Provider<AppState> sessionProvider) {    
    return new MyBuyRecommendPresenterProvider(membersInjector, apiProvider, sessionProvider);
  }
}
