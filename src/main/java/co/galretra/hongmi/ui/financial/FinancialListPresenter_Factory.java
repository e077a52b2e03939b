/*
 * Dagger factory for FinancialListPresenter. Each get call builds a new presenter from a HomeApi
 * and an AppState taken from their providers, in that constructor order. It then applies the
 * members injector to it and returns the injected instance.
 */
package co.galretra.hongmi.ui.financial;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.HomeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FinancialListPresenter_Factory implements Factory<FinancialListPresenter> {
  private final MembersInjector<FinancialListPresenter> membersInjector;

  private final Provider<HomeApi> dataManagerProvider;

  private final Provider<AppState> userManagerProvider;

  public FinancialListPresenter_Factory(
      MembersInjector<FinancialListPresenter> membersInjector,
      Provider<HomeApi> dataManagerProvider,
      Provider<AppState> userManagerProvider) {
    // Checked only when JVM assertions are on. Otherwise a null provider stays stored and the
    // first get throws.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FinancialListPresenter get() {
    // Members are injected only after construction, so the constructor cannot rely on them.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FinancialListPresenter(dataManagerProvider.get(), userManagerProvider.get()));
  }

  public static Factory<FinancialListPresenter> create(
      MembersInjector<FinancialListPresenter> membersInjector,
      Provider<HomeApi> dataManagerProvider,
      Provider<AppState> userManagerProvider) {
    return new FinancialListPresenter_Factory(
        membersInjector, dataManagerProvider, userManagerProvider);
  }
}
