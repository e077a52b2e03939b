/*
 * Creates RecommendMainPresenter instances from an AppState provider and an ApiService2 provider.
 * Each get fetches one value from each provider, passes them to the presenter's constructor in
 * account-then-service order, and runs the stored members injector on the result. The static
 * create method only forwards its three arguments to the constructor.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendMainPresenter_Factory implements Factory<RecommendMainPresenter> {
  private final MembersInjector<RecommendMainPresenter> membersInjector;

  private final Provider<AppState> accountProvider;

  private final Provider<ApiService2> recommendServiceProvider;

  public RecommendMainPresenter_Factory(
      MembersInjector<RecommendMainPresenter> membersInjector,
      Provider<AppState> accountProvider,
      Provider<ApiService2> recommendServiceProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider is stored and fails
    // later, on get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert recommendServiceProvider != null;
    this.recommendServiceProvider = recommendServiceProvider;
  }

  public RecommendMainPresenter get() {
    // Both providers are queried again on every call, so sharing of AppState or ApiService2
    // between presenters is decided by the providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecommendMainPresenter(accountProvider.get(), recommendServiceProvider.get()));
  }

  public static Factory<RecommendMainPresenter> create(
      MembersInjector<RecommendMainPresenter> membersInjector,
      Provider<AppState> accountProvider,
      Provider<ApiService2> recommendServiceProvider) {
    return new RecommendMainPresenter_Factory(
        membersInjector, accountProvider, recommendServiceProvider);
  }
}
