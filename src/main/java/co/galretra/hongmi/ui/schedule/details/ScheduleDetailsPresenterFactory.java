/*
 * Builds a new SchedulePresenter on every get call. get pulls a ScheduleApi and an AppState from
 * their providers and passes them to the constructor. It then runs the members injector on that
 * new object, so field injection comes after constructor injection.
 */
package co.galretra.hongmi.ui.schedule.details;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScheduleDetailsPresenterFactory implements Factory<SchedulePresenter> {
  private final MembersInjector<SchedulePresenter> membersInjector;
  private final Provider<ScheduleApi> apiProvider;
  private final Provider<AppState> accountProvider;

  public ScheduleDetailsPresenterFactory(
      MembersInjector<SchedulePresenter> membersInjector,
      Provider<ScheduleApi> apiProvider,
      Provider<AppState> accountProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override
  public SchedulePresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the caller receives
    // the fully injected presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SchedulePresenter(apiProvider.get(), accountProvider.get()));
  }

  public static Factory<SchedulePresenter> create(
      MembersInjector<SchedulePresenter> membersInjector,
      Provider<ScheduleApi> apiProvider,
      Provider<AppState> accountProvider) {
    return new ScheduleDetailsPresenterFactory(membersInjector, apiProvider, accountProvider);
  }
}
