/*
 * Factory that builds a new SchedulesPresenter on every get call and runs the supplied members
 * injector on it before returning it, so no instance is shared between calls. A null injector
 * fails the constructor's assert only when assertions are enabled. create is a static shorthand
 * for the constructor.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SchedulesPresenter_Factory implements Factory<SchedulesPresenter> {
  private final MembersInjector<SchedulesPresenter> schedulesPresenterMembersInjector;

  public SchedulesPresenter_Factory(MembersInjector<SchedulesPresenter> schedulesPresenterMembersInjector) {
    assert schedulesPresenterMembersInjector != null;
    this.schedulesPresenterMembersInjector = schedulesPresenterMembersInjector;
  }

  @Override
  public SchedulesPresenter get() {
    return MembersInjectors.injectMembers(
        schedulesPresenterMembersInjector, new SchedulesPresenter());
  }

  public static Factory<SchedulesPresenter> create(
      MembersInjector<SchedulesPresenter> schedulesPresenterMembersInjector) {
    return new SchedulesPresenter_Factory(schedulesPresenterMembersInjector);
  }
}
