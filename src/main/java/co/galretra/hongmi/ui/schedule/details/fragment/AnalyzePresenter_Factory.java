/*
 * Builds AnalyzePresenter instances for Dagger. Each get call fetches a ScheduleApi and an
 * AppState from their providers and passes them to the constructor. It then has the members
 * injector fill in the new presenter before returning it. create is a static shortcut to the
 * constructor.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AnalyzePresenter_Factory implements Factory<AnalyzePresenter> {
  private final MembersInjector<AnalyzePresenter> membersInjector;

  private final Provider<ScheduleApi> apiProvider;

  private final Provider<AppState> accountManagerProvider;

  public AnalyzePresenter_Factory(
      MembersInjector<AnalyzePresenter> membersInjector,
      Provider<ScheduleApi> apiProvider,
      Provider<AppState> accountManagerProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AnalyzePresenter get() {
    // Each call builds a new presenter; this factory holds no instance between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new AnalyzePresenter(apiProvider.get(), accountManagerProvider.get()));
  }

  public static Factory<AnalyzePresenter> create(
      MembersInjector<AnalyzePresenter> membersInjector,
      Provider<ScheduleApi> apiProvider,
      Provider<AppState> accountManagerProvider) {
    return new AnalyzePresenter_Factory(membersInjector, apiProvider, accountManagerProvider);
  }
}
