/*
 * Creates a new MasterConsecutiveFragmentPresenter on each get call and runs it through the stored
 * members injector before returning it.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MasterConsecutiveFragmentPresenter_Factory implements
        Factory<MasterConsecutiveFragmentPresenter> {
  private final MembersInjector<MasterConsecutiveFragmentPresenter> membersInjector;

  public MasterConsecutiveFragmentPresenter_Factory(
      MembersInjector<MasterConsecutiveFragmentPresenter> membersInjector) {
    // The assert runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterConsecutiveFragmentPresenter get() {
    // Each call makes a new presenter and returns what MembersInjectors.injectMembers gives for it with membersInjector.
    return MembersInjectors.injectMembers(membersInjector, new MasterConsecutiveFragmentPresenter());
  }

  public static Factory<MasterConsecutiveFragmentPresenter> create(
      MembersInjector<MasterConsecutiveFragmentPresenter> membersInjector) {
    // Static shortcut that does the same as the public constructor with the same injector.
    return new MasterConsecutiveFragmentPresenter_Factory(membersInjector);
  }
}
