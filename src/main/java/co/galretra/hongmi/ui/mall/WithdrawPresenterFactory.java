/*
 * Creates a new WithdrawPresenter on each get from a fresh ApiService2 taken from the provider. It
 * then runs the member injector on that presenter and returns the same instance. create only wraps
 * the constructor.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawPresenterFactory
    implements Factory<WithdrawPresenter> {
  private final MembersInjector<WithdrawPresenter> presenterMembersInjector;

  private final Provider<ApiService2> apiServiceProvider;

  public WithdrawPresenterFactory(
      MembersInjector<WithdrawPresenter> presenterMembersInjector,
      Provider<ApiService2> apiServiceProvider) {
    // These null checks run only when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WithdrawPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new WithdrawPresenter(apiServiceProvider.get()));
  }

  public static Factory<WithdrawPresenter> create(
      MembersInjector<WithdrawPresenter> presenterMembersInjector,
      Provider<ApiService2> apiServiceProvider) {
    return new WithdrawPresenterFactory(presenterMembersInjector, apiServiceProvider);
  }
}
