/*
 * Dagger factory for FinancialPeriodPresenter. Each get call builds a new presenter from a HomeApi
 * and an AppState taken from their providers. It then runs the members injector on it before
 * returning. create builds a factory from the three dependencies.
 */
package co.galretra.hongmi.ui.financial;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.HomeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FinancialPeriodPresenter_Factory implements Factory<FinancialPeriodPresenter> {
  private final MembersInjector<FinancialPeriodPresenter> membersInjector;

  private final Provider<HomeApi> dataManagerProvider;

  private final Provider<AppState> userManagerProvider;

  public FinancialPeriodPresenter_Factory(
      MembersInjector<FinancialPeriodPresenter> membersInjector,
      Provider<HomeApi> dataManagerProvider,
      Provider<AppState> userManagerProvider) {
    // Checked only when JVM assertions are enabled. Otherwise a null provider is stored and get
    // fails on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FinancialPeriodPresenter get() {
    // Construction comes before member injection, so injected members are unset inside the
    // constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FinancialPeriodPresenter(dataManagerProvider.get(), userManagerProvider.get()));
  }

  public static Factory<FinancialPeriodPresenter> create(
      MembersInjector<FinancialPeriodPresenter> membersInjector,
      Provider<HomeApi> dataManagerProvider,
      Provider<AppState> userManagerProvider) {
    return new FinancialPeriodPresenter_Factory(
        membersInjector, dataManagerProvider, userManagerProvider);
  }
}
