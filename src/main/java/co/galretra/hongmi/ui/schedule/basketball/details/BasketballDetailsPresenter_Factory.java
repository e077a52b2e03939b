/*
 * Builds ScheduleBasketballDetailsPresenter instances for the dependency graph. Each get() pulls a
 * fresh ScheduleApi and AppState from the two providers and passes them to the presenter
 * constructor. It then runs the members injector on the new object before returning it. The static
 * create() is the entry point that wires the three collaborators in.
 */
package co.galretra.hongmi.ui.schedule.basketball.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;
import javax.inject.Provider;

public final class BasketballDetailsPresenter_Factory implements Factory<ScheduleBasketballDetailsPresenter> {
  private final MembersInjector<ScheduleBasketballDetailsPresenter> membersInjector;

  private final Provider<ScheduleApi> apiServiceProvider;

  private final Provider<AppState> applicationProvider;

  public BasketballDetailsPresenter_Factory(
      MembersInjector<ScheduleBasketballDetailsPresenter> membersInjector,
      Provider<ScheduleApi> apiServiceProvider,
      Provider<AppState> applicationProvider) {
    // The assert statements only run when JVM assertions are enabled; otherwise a null
    // collaborator is stored and fails later, when get() or injection dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScheduleBasketballDetailsPresenter get() {
    return createPresenter();
  }

  /**
   * Each call builds a new presenter with no caching here, so scoping must come from whatever
   * wraps this factory.
   */
  public ScheduleBasketballDetailsPresenter createPresenter() {
    // The constructor runs first and member injection second, so fields filled by the members
    // injector are not yet set while the constructor body executes.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ScheduleBasketballDetailsPresenter(apiServiceProvider.get(), applicationProvider.get()));
  }

  public static Factory<ScheduleBasketballDetailsPresenter> create(
      MembersInjector<ScheduleBasketballDetailsPresenter> membersInjector,
      Provider<ScheduleApi> apiServiceProvider,
      Provider<AppState> applicationProvider) {
    return new BasketballDetailsPresenter_Factory(membersInjector, apiServiceProvider, applicationProvider);
  }
}
