package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

/**
 * Builds a RecommendMainPresenter from the account and service providers, then runs the members
 * injector on it.
 */
public final class RecommendMainPresenter_Factory implements a.a.b_2 {
  private final a.a_2<RecommendMainPresenter> membersInjector;

  private final javax.a.a_2<AppState> accountProvider;

  private final javax.a.a_2<ApiService2> recommendServiceProvider;

  public RecommendMainPresenter_Factory(
      a.a_2<RecommendMainPresenter> membersInjector,
      javax.a.a_2<AppState> accountProvider,
      javax.a.a_2<ApiService2> recommendServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider shows up
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert recommendServiceProvider != null;
    this.recommendServiceProvider = recommendServiceProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public RecommendMainPresenter get() {
    // Every call creates a new presenter and takes new values from both providers.
    return a.a.c.a(
        membersInjector,
        new RecommendMainPresenter(accountProvider.b(), recommendServiceProvider.b()));
  }

  public static a.a.b_2<RecommendMainPresenter> create(
      a.a_2<RecommendMainPresenter> membersInjector,
      javax.a.a_2<AppState> accountProvider,
      javax.a.a_2<ApiService2> recommendServiceProvider) {
    return new RecommendMainPresenter_Factory(
        membersInjector, accountProvider, recommendServiceProvider);
  }
}
