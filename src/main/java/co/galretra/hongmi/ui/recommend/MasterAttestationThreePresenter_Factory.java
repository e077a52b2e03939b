/*
 * Creates a new MasterAttestationThreePresenter on every get call and runs it through the stored
 * members injector before returning it.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MasterAttestationThreePresenter_Factory implements
        Factory<MasterAttestationThreePresenter> {
  private final MembersInjector<MasterAttestationThreePresenter> membersInjector;

  public MasterAttestationThreePresenter_Factory(
      MembersInjector<MasterAttestationThreePresenter> membersInjector) {
    // Runs only with assertions enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterAttestationThreePresenter get() {
    // Each call makes a new presenter and returns what MembersInjectors.injectMembers gives for it together with
    // membersInjector.
    return MembersInjectors.injectMembers(membersInjector, new MasterAttestationThreePresenter());
  }

  public static Factory<MasterAttestationThreePresenter> create(
      MembersInjector<MasterAttestationThreePresenter> membersInjector) {
    // Static shortcut, equal to calling the public constructor.
    return new MasterAttestationThreePresenter_Factory(membersInjector);
  }
}
