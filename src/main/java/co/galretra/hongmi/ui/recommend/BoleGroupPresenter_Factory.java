/*
 * Builds BoleGroupPresenter instances on demand. Each get creates a new presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BoleGroupPresenter_Factory implements Factory<BoleGroupPresenter> {
  private final MembersInjector<BoleGroupPresenter> membersInjector;

  public BoleGroupPresenter_Factory(MembersInjector<BoleGroupPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public BoleGroupPresenter get() {
    // A fresh presenter is made on every call, so callers never share one through this factory.
    return MembersInjectors.injectMembers(membersInjector, new BoleGroupPresenter());
  }

  public static Factory<BoleGroupPresenter> create(
      MembersInjector<BoleGroupPresenter> membersInjector) {
    return new BoleGroupPresenter_Factory(membersInjector);
  }
}
