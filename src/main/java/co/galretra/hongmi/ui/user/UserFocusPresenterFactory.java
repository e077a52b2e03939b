/*
 * Supplies UserFocusPresenter instances. Each get takes an AppState from the provider, builds a
 * new presenter with it, and runs the members injector on that presenter before returning it.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;

public final class UserFocusPresenterFactory implements dagger.internal.Factory<UserFocusPresenter> {
  private final dagger.MembersInjector<UserFocusPresenter> membersInjector;
  private final javax.inject.Provider<AppState> loginManagerProvider;

  /**
   * The asserts check for null only when Java assertions are enabled.
   */
  public UserFocusPresenterFactory(dagger.MembersInjector<UserFocusPresenter> membersInjector, javax.inject.Provider<AppState> loginManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public UserFocusPresenter get() {
    // No instance is kept, so each get returns a new presenter.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new UserFocusPresenter(loginManagerProvider.get()));
  }

  public static dagger.internal.Factory<UserFocusPresenter> create(dagger.MembersInjector<UserFocusPresenter> membersInjector, javax.inject.Provider<AppState> loginManagerProvider) {
    return new UserFocusPresenterFactory(membersInjector, loginManagerProvider);
  }
}
