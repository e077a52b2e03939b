/*
 * Creates a new MasterRankingContainerPresenter on each get call and passes it through the stored
 * members injector before returning it.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MasterRankingContainerPresenter_Factory implements
        Factory<MasterRankingContainerPresenter> {
  private final MembersInjector<MasterRankingContainerPresenter> membersInjector;

  public MasterRankingContainerPresenter_Factory(
      MembersInjector<MasterRankingContainerPresenter> membersInjector) {
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterRankingContainerPresenter get() {
    // Each call makes a new presenter and returns what MembersInjectors.injectMembers gives for it with membersInjector.
    return MembersInjectors.injectMembers(membersInjector, new MasterRankingContainerPresenter());
  }

  public static Factory<MasterRankingContainerPresenter> create(
      MembersInjector<MasterRankingContainerPresenter> membersInjector) {
    // Static shortcut, equal to calling the public constructor with the same injector.
    return new MasterRankingContainerPresenter_Factory(membersInjector);
  }
}
