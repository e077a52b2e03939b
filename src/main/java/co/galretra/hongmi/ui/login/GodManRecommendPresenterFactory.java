/*
 * Creates a GodManRecommendPresenter on each get call from the ApiService2 provider, then applies
 * the members injector to it before returning. create is a static shortcut for the constructor.
 */
package co.galretra.hongmi.ui.login;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link GodManRecommendPresenter}.
 */
public final class GodManRecommendPresenterFactory implements Factory<GodManRecommendPresenter> {
  private final MembersInjector<GodManRecommendPresenter> membersInjector;
  private final Provider<ApiService2> apiServiceProvider;

  public GodManRecommendPresenterFactory(
      MembersInjector<GodManRecommendPresenter> membersInjector,
      Provider<ApiService2> apiServiceProvider) {
    // Checked only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GodManRecommendPresenter get() {
    // Injection runs after construction, so injected members are not available inside the
    // presenter's constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new GodManRecommendPresenter(apiServiceProvider.get()));
  }

  public static Factory<GodManRecommendPresenter> create(
      MembersInjector<GodManRecommendPresenter> membersInjector,
      Provider<ApiService2> apiServiceProvider) {
    return new GodManRecommendPresenterFactory(membersInjector, apiServiceProvider);
  }
}
