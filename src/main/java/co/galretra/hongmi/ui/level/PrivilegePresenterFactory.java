/*
 * Creates a PrivilegePresenter for Dagger with its no-argument constructor and runs the members
 * injector on it before returning it; each get call yields a new instance.
 */
package co.galretra.hongmi.ui.level;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A factory for {@link PrivilegePresenter}.
 */

public final class PrivilegePresenterFactory implements Factory<PrivilegePresenter> {
  /**
   * The only dependency, since the presenter's constructor takes nothing.
   */
  private final MembersInjector<PrivilegePresenter> presenterInjector;

  public PrivilegePresenterFactory(MembersInjector<PrivilegePresenter> presenterInjector) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public PrivilegePresenter get() {
    return MembersInjectors.injectMembers(presenterInjector, new PrivilegePresenter());
  }

  public static Factory<PrivilegePresenter> create(
      MembersInjector<PrivilegePresenter> presenterInjector) {
    return new PrivilegePresenterFactory(presenterInjector);
  }
}
