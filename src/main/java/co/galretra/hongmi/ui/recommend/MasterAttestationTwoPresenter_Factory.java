/*
 * Builds MasterAttestationTwoPresenter instances through a stored members injector and returns a
 * new one on each get call.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MasterAttestationTwoPresenter_Factory implements
        Factory<MasterAttestationTwoPresenter> {
  private final MembersInjector<MasterAttestationTwoPresenter> membersInjector;

  public MasterAttestationTwoPresenter_Factory(
      MembersInjector<MasterAttestationTwoPresenter> membersInjector) {
    // This check runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterAttestationTwoPresenter get() {
    // Each call makes a new presenter and returns what MembersInjectors.injectMembers gives for it with membersInjector.
    return MembersInjectors.injectMembers(membersInjector, new MasterAttestationTwoPresenter());
  }

  public static Factory<MasterAttestationTwoPresenter> create(
      MembersInjector<MasterAttestationTwoPresenter> membersInjector) {
    // Static shortcut with the same effect as the public constructor.
    return new MasterAttestationTwoPresenter_Factory(membersInjector);
  }
}
