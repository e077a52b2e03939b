/*
 * Creates QuizListPresenter objects for injection: each get goes through createPresenter, which
 * reads the app-state, ApiService2 and BetApi providers, builds a new presenter from them and runs
 * the members injector on it before returning it. Nothing is cached, so two get calls give two
 * presenters.
 */
package co.galretra.hongmi.ui.quiz;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuizPresenterFactory implements Factory<QuizListPresenter> {
  private final MembersInjector<QuizListPresenter> membersInjector;
  private final Provider<AppState> appProvider;
  private final Provider<ApiService2> dataRepositoryProvider;
  private final Provider<BetApi> postRepositoryProvider;

  /**
   * The null checks are assert statements, so they run only when the JVM has assertions enabled.
   */
  public QuizPresenterFactory(MembersInjector<QuizListPresenter> membersInjector, Provider<AppState> appProvider, Provider<ApiService2> dataRepositoryProvider, Provider<BetApi> postRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert postRepositoryProvider != null;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public QuizListPresenter get() {
    return createPresenter();
  }

  public QuizListPresenter createPresenter() {
    // The constructor takes the provider values in the order app, ApiService2, BetApi;
    // injectMembers then returns that same presenter.
    return MembersInjectors.injectMembers(membersInjector,
        new QuizListPresenter(appProvider.get(), dataRepositoryProvider.get(), postRepositoryProvider.get()));
  }

  public static Factory<QuizListPresenter> create(MembersInjector<QuizListPresenter> membersInjector, Provider<AppState> appProvider, Provider<ApiService2> dataRepositoryProvider, Provider<BetApi> postRepositoryProvider) {
    return new QuizPresenterFactory(membersInjector, appProvider, dataRepositoryProvider, postRepositoryProvider);
  }
}
