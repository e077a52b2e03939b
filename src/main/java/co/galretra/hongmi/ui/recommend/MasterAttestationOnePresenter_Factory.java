/*
 * Builds MasterAttestationOnePresenter instances through a stored members injector and hands out a
 * new presenter on each get call.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MasterAttestationOnePresenter_Factory implements
        Factory<MasterAttestationOnePresenter> {
  private final MembersInjector<MasterAttestationOnePresenter> membersInjector;

  public MasterAttestationOnePresenter_Factory(
      MembersInjector<MasterAttestationOnePresenter> membersInjector) {
    // This check runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterAttestationOnePresenter get() {
    // Each call makes a new presenter and returns what MembersInjectors.injectMembers gives for it with membersInjector.
    return MembersInjectors.injectMembers(membersInjector, new MasterAttestationOnePresenter());
  }

  public static Factory<MasterAttestationOnePresenter> create(
      MembersInjector<MasterAttestationOnePresenter> membersInjector) {
    // Static shortcut that gives the same result as the public constructor with the same injector.
    return new MasterAttestationOnePresenter_Factory(membersInjector);
  }
}
