/*
 * Produces BoleRankingPresenter objects. Each get builds a new presenter with no arguments and
 * passes it through the stored members injector before returning it.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BoleRankingPresenter_Factory implements Factory<BoleRankingPresenter> {
  private final MembersInjector<BoleRankingPresenter> membersInjector;

  public BoleRankingPresenter_Factory(MembersInjector<BoleRankingPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public BoleRankingPresenter get() {
    // A new instance is created on every call.
    return MembersInjectors.injectMembers(membersInjector, new BoleRankingPresenter());
  }

  public static Factory<BoleRankingPresenter> create(
      MembersInjector<BoleRankingPresenter> membersInjector) {
    return new BoleRankingPresenter_Factory(membersInjector);
  }
}
