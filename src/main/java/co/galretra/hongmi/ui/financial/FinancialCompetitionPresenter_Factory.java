/*
 * Dagger factory that builds a new FinancialCompetitionPresenter on each get call. It pulls a
 * HomeApi, a ScheduleApi and an AppState from their providers and passes them to the constructor
 * in that order. It then runs the members injector on the new instance before returning it.
 * Nothing is cached, so each call gives a separate presenter.
 */
package co.galretra.hongmi.ui.financial;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.HomeApi;
import co.galretra.hongmi.api.ScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FinancialCompetitionPresenter_Factory implements Factory<FinancialCompetitionPresenter> {
  private final MembersInjector<FinancialCompetitionPresenter> membersInjector;

  private final Provider<HomeApi> dataManagerProvider;

  private final Provider<ScheduleApi> contestServiceProvider;

  /**
   * Feeds the constructor's third parameter, which the presenter keeps as networkState.
   */
  private final Provider<AppState> userManagerProvider;

  public FinancialCompetitionPresenter_Factory(
      MembersInjector<FinancialCompetitionPresenter> membersInjector,
      Provider<HomeApi> dataManagerProvider,
      Provider<ScheduleApi> contestServiceProvider,
      Provider<AppState> userManagerProvider) {
    // These asserts run only with JVM assertions enabled. Without them a null provider is stored
    // and fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert contestServiceProvider != null;
    this.contestServiceProvider = contestServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FinancialCompetitionPresenter get() {
    // Constructor injection happens first and membersInjector runs after, so injected members are
    // not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FinancialCompetitionPresenter(
            dataManagerProvider.get(), contestServiceProvider.get(), userManagerProvider.get()));
  }

  public static Factory<FinancialCompetitionPresenter> create(
      MembersInjector<FinancialCompetitionPresenter> membersInjector,
      Provider<HomeApi> dataManagerProvider,
      Provider<ScheduleApi> contestServiceProvider,
      Provider<AppState> userManagerProvider) {
    return new FinancialCompetitionPresenter_Factory(
        membersInjector, dataManagerProvider, contestServiceProvider, userManagerProvider);
  }
}
