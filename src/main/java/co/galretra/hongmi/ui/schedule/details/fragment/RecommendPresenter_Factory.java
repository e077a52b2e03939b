/*
 * Builds RecommendPresenter instances for Dagger. Each get call fetches a ScheduleApi, an AppState
 * and an ApiService2 from their providers and passes them to the constructor in that order. It
 * then has the members injector fill in the new presenter before returning it. create is a static
 * shortcut to the constructor.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.ScheduleApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final MembersInjector<RecommendPresenter> membersInjector;

  private final Provider<ScheduleApi> scheduleApiProvider;

  private final Provider<AppState> accountManagerProvider;

  private final Provider<ApiService2> scheduleStoreProvider;

  public RecommendPresenter_Factory(
      MembersInjector<RecommendPresenter> membersInjector,
      Provider<ScheduleApi> scheduleApiProvider,
      Provider<AppState> accountManagerProvider,
      Provider<ApiService2> scheduleStoreProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert scheduleApiProvider != null;
    this.scheduleApiProvider = scheduleApiProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert scheduleStoreProvider != null;
    this.scheduleStoreProvider = scheduleStoreProvider;
  }

  @Override
  public RecommendPresenter get() {
    // Each call builds a new presenter; this factory holds no instance between calls.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecommendPresenter(
            scheduleApiProvider.get(), accountManagerProvider.get(), scheduleStoreProvider.get()));
  }

  public static Factory<RecommendPresenter> create(
      MembersInjector<RecommendPresenter> membersInjector,
      Provider<ScheduleApi> scheduleApiProvider,
      Provider<AppState> accountManagerProvider,
      Provider<ApiService2> scheduleStoreProvider) {
    return new RecommendPresenter_Factory(
        membersInjector, scheduleApiProvider, accountManagerProvider, scheduleStoreProvider);
  }
}
