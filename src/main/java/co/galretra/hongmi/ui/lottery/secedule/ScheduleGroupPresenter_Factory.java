/*
 * Builds presenters for Dagger: each get call constructs a presenter with a ScheduleApi taken from
 * the provider, runs the members injector on it and returns it.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import co.galretra.hongmi.api.ScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScheduleGroupPresenter_Factory implements Factory<ScheduleGroupPresenter> {
  private final MembersInjector<ScheduleGroupPresenter> membersInjector;
  private final Provider<ScheduleApi> dataSourceProvider;

  public ScheduleGroupPresenter_Factory(
      MembersInjector<ScheduleGroupPresenter> membersInjector,
      Provider<ScheduleApi> dataSourceProvider) {
    // Both checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ScheduleGroupPresenter get() {
    // injectMembers returns the instance it was given, so the result is the presenter just built,
    // after injection.
    return MembersInjectors.injectMembers(
        membersInjector, new ScheduleGroupPresenter(dataSourceProvider.get()));
  }

  public static Factory<ScheduleGroupPresenter> create(
      MembersInjector<ScheduleGroupPresenter> membersInjector,
      Provider<ScheduleApi> dataSourceProvider) {
    return new ScheduleGroupPresenter_Factory(membersInjector, dataSourceProvider);
  }
}
