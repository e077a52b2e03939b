/*
 * Builds SchedulesTabPresenter instances for Dagger. Each get() constructs a fresh presenter and
 * runs the stored MembersInjector on it through MembersInjectors.injectMembers before returning
 * it.
 */
package co.galretra.hongmi.ui.schedule;

public final class SchedulesTabPresenterFactory implements dagger.internal.Factory<SchedulesTabPresenter> {
  private final dagger.MembersInjector<SchedulesTabPresenter> membersInjector;

  public SchedulesTabPresenterFactory(dagger.MembersInjector<SchedulesTabPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SchedulesTabPresenter get() {  
    // A new presenter is made on every call, so two callers never share one through this factory.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new SchedulesTabPresenter());
  }

  public static dagger.internal.Factory<SchedulesTabPresenter> create(dagger.MembersInjector<SchedulesTabPresenter> membersInjector) {  
      return new SchedulesTabPresenterFactory(membersInjector);
  }
}
