/*
 * Dagger factory for AllFootballFocusPresenter: each get builds a presenter from the AppState
 * currently provided, runs the members injector on it and returns the injected instance. create is
 * the static entry point; the constructor stores the two dependencies, checked against null only
 * by assertions, which are off unless enabled.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import co.galretra.hongmi.AppState;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AllFootballFocusPresenter_Factory implements Factory<AllFootballFocusPresenter> {
  private final MembersInjector<AllFootballFocusPresenter> membersInjector;
  private final Provider<AppState> userManagerProvider;

  public AllFootballFocusPresenter_Factory(
      MembersInjector<AllFootballFocusPresenter> membersInjector, Provider<AppState> userManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AllFootballFocusPresenter get() {  
    // Builds a fresh presenter on every call, and asks userManagerProvider again each time.
    return MembersInjectors.injectMembers(membersInjector, new AllFootballFocusPresenter(userManagerProvider.get()));
  }

  public static Factory<AllFootballFocusPresenter> create(MembersInjector<AllFootballFocusPresenter> membersInjector, Provider<AppState> userManagerProvider) {  
    return new AllFootballFocusPresenter_Factory(membersInjector, userManagerProvider);
  }
}
