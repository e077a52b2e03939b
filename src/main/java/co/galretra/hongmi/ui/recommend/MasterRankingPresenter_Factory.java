/*
 * Builds MasterRankingPresenter instances through a stored members injector and returns a new
 * presenter on each get call.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MasterRankingPresenter_Factory implements Factory<MasterRankingPresenter> {
  private final MembersInjector<MasterRankingPresenter> membersInjector;

  public MasterRankingPresenter_Factory(
      MembersInjector<MasterRankingPresenter> membersInjector) {
    // Active only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterRankingPresenter get() {
    // Each call makes a new presenter and returns what MembersInjectors.injectMembers gives with membersInjector.
    return MembersInjectors.injectMembers(membersInjector, new MasterRankingPresenter());
  }

  public static Factory<MasterRankingPresenter> create(
      MembersInjector<MasterRankingPresenter> membersInjector) {
    // Static shortcut that does the same as the public constructor.
    return new MasterRankingPresenter_Factory(membersInjector);
  }
}
