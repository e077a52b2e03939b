/*
 * Dagger factory that builds a new RecommendBuyPresenter on each get call. It passes the presenter
 * the ApiService2 from its provider, then runs the members injector over the new instance.
 */
package co.galretra.hongmi.views.dialog;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendBuyPresenter_Factory implements Factory<RecommendBuyPresenter> {
  private final MembersInjector<RecommendBuyPresenter> membersInjector;
  private final Provider<ApiService2> apiServiceProvider;

  public RecommendBuyPresenter_Factory(
      MembersInjector<RecommendBuyPresenter> membersInjector,
      Provider<ApiService2> apiServiceProvider) {
    // These asserts take effect only with assertions enabled, so null providers are not otherwise
    // caught here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecommendBuyPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the fresh presenter and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendBuyPresenter(apiServiceProvider.get()));
  }

  public static Factory<RecommendBuyPresenter> create(
      MembersInjector<RecommendBuyPresenter> membersInjector,
      Provider<ApiService2> apiServiceProvider) {
    return new RecommendBuyPresenter_Factory(membersInjector, apiServiceProvider);
  }
}
