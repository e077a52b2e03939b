/*
 * Builds MasterConsecutivePresenter instances through a stored members injector, returning a new
 * presenter on every get call.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MasterConsecutivePresenter_Factory implements
        Factory<MasterConsecutivePresenter> {
  private final MembersInjector<MasterConsecutivePresenter> membersInjector;

  public MasterConsecutivePresenter_Factory(
      MembersInjector<MasterConsecutivePresenter> membersInjector) {
    // Runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterConsecutivePresenter get() {
    // Each call makes a new presenter and returns what MembersInjectors.injectMembers gives for it with membersInjector.
    return MembersInjectors.injectMembers(membersInjector, new MasterConsecutivePresenter());
  }

  public static Factory<MasterConsecutivePresenter> create(
      MembersInjector<MasterConsecutivePresenter> membersInjector) {
    // Static shortcut with the same result as the public constructor.
    return new MasterConsecutivePresenter_Factory(membersInjector);
  }
}
