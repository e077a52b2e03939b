/*
 * Dagger factory for ChatSchedulePresenter: get builds a new presenter from the current
 * ScheduleApi and AppState providers, then runs the members injector over it before returning it.
 * create does the same as the constructor.
 */
package co.galretra.hongmi.ui.schedule;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatSchedulePresenter_Factory implements Factory<ChatSchedulePresenter> {
  private final MembersInjector<ChatSchedulePresenter> membersInjector;
  private final Provider<ScheduleApi> scheduleServiceProvider;
  private final Provider<AppState> userSessionProvider;

  public ChatSchedulePresenter_Factory(MembersInjector<ChatSchedulePresenter> membersInjector,
      Provider<ScheduleApi> scheduleServiceProvider, Provider<AppState> userSessionProvider) {
    // These checks are assert statements, so they run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert scheduleServiceProvider != null;
    this.scheduleServiceProvider = scheduleServiceProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ChatSchedulePresenter get() {
    // A new presenter on every call; whether the api and session objects are shared is up to the
    // providers.
    return MembersInjectors.injectMembers(
        membersInjector, new ChatSchedulePresenter(scheduleServiceProvider.get(), userSessionProvider.get()));
  }

  public static Factory<ChatSchedulePresenter> create(MembersInjector<ChatSchedulePresenter> membersInjector,
      Provider<ScheduleApi> scheduleServiceProvider, Provider<AppState> userSessionProvider) {
    return new ChatSchedulePresenter_Factory(membersInjector, scheduleServiceProvider, userSessionProvider);
  }
}
