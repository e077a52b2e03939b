/*
 * Dagger factory for QuizToRecommendAddPresenter. Each get call pulls an AppState and a BetApi
 * from their providers, constructs a new presenter with them, and then runs the members injector
 * over it before returning it. The factory caches no instance itself, so repeated get calls build
 * separate presenters.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.BetApi;

import javax.inject.Provider;

public final class RecommendAddPresenterFactory implements Factory<QuizToRecommendAddPresenter> {
  private final MembersInjector<QuizToRecommendAddPresenter> membersInjector;
  private final Provider<AppState> sessionProvider;
  private final Provider<BetApi> apiProvider;

  public RecommendAddPresenterFactory(
      MembersInjector<QuizToRecommendAddPresenter> membersInjector,
      Provider<AppState> sessionProvider,
      Provider<BetApi> apiProvider) {  
    // These asserts are checked only when JVM assertions are enabled; otherwise a null dependency
    // surfaces later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public QuizToRecommendAddPresenter get() {  
    // Construction comes first because the members injector needs an existing instance to fill.
    return MembersInjectors.injectMembers(
        membersInjector, new QuizToRecommendAddPresenter(sessionProvider.get(), apiProvider.get()));
  }

  public static Factory<QuizToRecommendAddPresenter> create(
      MembersInjector<QuizToRecommendAddPresenter> membersInjector,
      Provider<AppState> sessionProvider,
      Provider<BetApi> apiProvider) {  
    return new RecommendAddPresenterFactory(membersInjector, sessionProvider, apiProvider);
  }
}
