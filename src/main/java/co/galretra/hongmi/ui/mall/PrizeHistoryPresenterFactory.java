/*
 * Creates a new PrizeHistoryPresenter on each get from a fresh ApiService2 taken from the
 * provider. It then runs the member injector on that presenter and returns the same instance.
 * create only wraps the constructor.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrizeHistoryPresenterFactory
    implements Factory<PrizeHistoryPresenter> {
  private final MembersInjector<PrizeHistoryPresenter> presenterMembersInjector;

  private final Provider<ApiService2> apiServiceProvider;

  public PrizeHistoryPresenterFactory(
      MembersInjector<PrizeHistoryPresenter> presenterMembersInjector,
      Provider<ApiService2> apiServiceProvider) {
    // The null checks run only when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PrizeHistoryPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new PrizeHistoryPresenter(apiServiceProvider.get()));
  }

  public static Factory<PrizeHistoryPresenter> create(
      MembersInjector<PrizeHistoryPresenter> presenterMembersInjector,
      Provider<ApiService2> apiServiceProvider) {
    return new PrizeHistoryPresenterFactory(presenterMembersInjector, apiServiceProvider);
  }
}
