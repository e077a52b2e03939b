/*
 * Dagger factory for AllFootballSchedulePresenter: get builds a presenter from the ScheduleApi and
 * AppState currently provided, runs the members injector on it and returns it. create is the
 * static entry point; the constructor keeps the three dependencies, checked against null only by
 * assertions, which are off unless enabled.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AllFootballSchedulePresenter_Factory implements Factory<AllFootballSchedulePresenter> {
  private final MembersInjector<AllFootballSchedulePresenter> membersInjector;
  private final Provider<ScheduleApi> api;
  private final Provider<AppState> userManager;

  public AllFootballSchedulePresenter_Factory(
      MembersInjector<AllFootballSchedulePresenter> membersInjector, Provider<ScheduleApi> api,
      Provider<AppState> userManager) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert api != null;
    this.api = api;
    assert userManager != null;
    this.userManager = userManager;
  }

  @Override
  public AllFootballSchedulePresenter get() {  
    // Both providers are asked again on each call, so each presenter gets whatever instances they
    // return at that moment.
    return MembersInjectors.injectMembers(membersInjector, new AllFootballSchedulePresenter(api.get(), userManager.get()));
  }

  public static Factory<AllFootballSchedulePresenter> create(MembersInjector<AllFootballSchedulePresenter> membersInjector, Provider<ScheduleApi> api, Provider<AppState> userManager) {  
    return new AllFootballSchedulePresenter_Factory(membersInjector, api, userManager);
  }
}
