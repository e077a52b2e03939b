/*
 * Creates RecommendSharePresenter instances that need three services. Each get pulls one BetApi,
 * one ApiEndpoints and one ApiService2 from their providers, passes them to the constructor in
 * that order, then runs the stored members injector on the new presenter. The static create method
 * forwards its four arguments to the constructor unchanged.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendSharePresenter_Factory implements Factory<RecommendSharePresenter> {
  private final MembersInjector<RecommendSharePresenter> membersInjector;

  private final Provider<BetApi> shareServiceProvider;

  private final Provider<ApiEndpoints> shareApiProvider;

  private final Provider<ApiService2> recommendServiceProvider;

  public RecommendSharePresenter_Factory(
      MembersInjector<RecommendSharePresenter> membersInjector,
      Provider<BetApi> shareServiceProvider,
      Provider<ApiEndpoints> shareApiProvider,
      Provider<ApiService2> recommendServiceProvider) {
    // These checks run only with assertions enabled. A null provider slips through otherwise and
    // fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
    assert shareApiProvider != null;
    this.shareApiProvider = shareApiProvider;
    assert recommendServiceProvider != null;
    this.recommendServiceProvider = recommendServiceProvider;
  }

  public RecommendSharePresenter get() {
    // Every call asks all three providers again and builds a new presenter. Constructor work runs
    // before members are injected.
    return MembersInjectors.injectMembers(
        this.membersInjector,
        new RecommendSharePresenter(
            shareServiceProvider.get(), shareApiProvider.get(), recommendServiceProvider.get()));
  }

  public static Factory<RecommendSharePresenter> create(
      MembersInjector<RecommendSharePresenter> membersInjector,
      Provider<BetApi> shareServiceProvider,
      Provider<ApiEndpoints> shareApiProvider,
      Provider<ApiService2> recommendServiceProvider) {
    return new RecommendSharePresenter_Factory(
        membersInjector, shareServiceProvider, shareApiProvider, recommendServiceProvider);
  }
}
