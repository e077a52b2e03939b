/*
 * Builds SchedulesMainTabPresenter instances for Dagger. Each get() constructs a fresh presenter
 * and runs the stored MembersInjector on it through MembersInjectors.injectMembers before
 * returning it.
 */
package co.galretra.hongmi.ui.schedule;

public final class SchedulesMainTabPresenterFactory implements dagger.internal.Factory<SchedulesMainTabPresenter> {
  private final dagger.MembersInjector<SchedulesMainTabPresenter> membersInjector;

  public SchedulesMainTabPresenterFactory(dagger.MembersInjector<SchedulesMainTabPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SchedulesMainTabPresenter get() {  
    // A new presenter is made on every call, so two callers never share one through this factory.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new SchedulesMainTabPresenter());
  }

  public static dagger.internal.Factory<SchedulesMainTabPresenter> create(dagger.MembersInjector<SchedulesMainTabPresenter> membersInjector) {  
      return new SchedulesMainTabPresenterFactory(membersInjector);
  }
}
