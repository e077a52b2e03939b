/*
 * Dagger factory for PlayerDataPresenter. Each call to get asks serviceProvider for a ScheduleApi,
 * builds a new presenter with it, runs the members injector on that presenter and returns it.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import co.galretra.hongmi.api.ScheduleApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PlayerDataPresenterFactory implements Factory<PlayerDataPresenter> {
  private final MembersInjector<PlayerDataPresenter> membersInjector;
  private final Provider<ScheduleApi> serviceProvider;

  public PlayerDataPresenterFactory(MembersInjector<PlayerDataPresenter> membersInjector, Provider<ScheduleApi> serviceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Both asserts run only when Java assertions are enabled. serviceProvider.get is not called
    // here; it is called once for each presenter that get builds.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PlayerDataPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PlayerDataPresenter(serviceProvider.get()));
  }

  public static Factory<PlayerDataPresenter> create(MembersInjector<PlayerDataPresenter> membersInjector, Provider<ScheduleApi> serviceProvider) {
    return new PlayerDataPresenterFactory(membersInjector, serviceProvider);
  }
}
