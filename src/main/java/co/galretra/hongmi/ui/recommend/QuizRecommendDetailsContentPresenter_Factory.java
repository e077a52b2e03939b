/*
 * Dagger factory for QuizRecommendDetailsContentPresenter. Each get call builds a new presenter
 * from the preferences provider and then applies the members injector to it before returning it.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import co.galretra.hongmi.AppState;

public final class QuizRecommendDetailsContentPresenter_Factory
    implements Factory<QuizRecommendDetailsContentPresenter> {
  private final MembersInjector<QuizRecommendDetailsContentPresenter> membersInjector;

  private final Provider<AppState> preferencesProvider;

  public QuizRecommendDetailsContentPresenter_Factory(
      MembersInjector<QuizRecommendDetailsContentPresenter> membersInjector,
      Provider<AppState> preferencesProvider) {
    // These null checks are active only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public QuizRecommendDetailsContentPresenter get() {
    // The preferences value is taken from the provider on each call, and the presenter only gets
    // its members injected after construction.
    return MembersInjectors.injectMembers(
        membersInjector, new QuizRecommendDetailsContentPresenter(preferencesProvider.get()));
  }

  /**
   * Static shorthand for the constructor, taking the same two arguments in the same order.
   */
  public static Factory<QuizRecommendDetailsContentPresenter> create(
      MembersInjector<QuizRecommendDetailsContentPresenter> membersInjector,
      Provider<AppState> preferencesProvider) {
    return new QuizRecommendDetailsContentPresenter_Factory(
        membersInjector, preferencesProvider);
  }
}
