/*
 * Dagger factory for the tab presenter: each get creates a new presenter, which needs no
 * dependencies, runs the members injector over it and returns the result. The injector is the only
 * dependency, asserted non-null at construction, and create wraps the constructor.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllFootballSchedulesTabPresenter_Factory implements Factory<AllFootballSchedulesTabPresenter> {
  private final MembersInjector<AllFootballSchedulesTabPresenter> membersInjector;

  public AllFootballSchedulesTabPresenter_Factory(
      MembersInjector<AllFootballSchedulesTabPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AllFootballSchedulesTabPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new AllFootballSchedulesTabPresenter());
  }

  public static Factory<AllFootballSchedulesTabPresenter> create(MembersInjector<AllFootballSchedulesTabPresenter> membersInjector) {  
    return new AllFootballSchedulesTabPresenter_Factory(membersInjector);
  }
}
