/*
 * Creates a new UserProtocolPresenter on each get call and applies the members injector to it. The
 * presenter needs no providers, so the factory holds only the injector.
 */
package co.galretra.hongmi.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link dagger.internal.Factory} for {@link UserProtocolPresenter}.
 */
public final class UserProtocolPresenterFactory implements Factory<UserProtocolPresenter> {
  private final MembersInjector<UserProtocolPresenter> membersInjector;

  public UserProtocolPresenterFactory(MembersInjector<UserProtocolPresenter> membersInjector) {
    // Enforced only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserProtocolPresenter get() {
    // The no-argument constructor runs first, then injection.
    return MembersInjectors.injectMembers(membersInjector, new UserProtocolPresenter());
  }

  public static Factory<UserProtocolPresenter> create(
      MembersInjector<UserProtocolPresenter> membersInjector) {
    return new UserProtocolPresenterFactory(membersInjector);
  }
}
