package co.galretra.hongmi.ui.recommend;

import a.a.b_2;
import a.a.c;
import a.a_2;

public final class MasterRankingPresenter_Factory implements b_2<MasterRankingPresenter> {
  private final a_2<MasterRankingPresenter> membersInjector;

  public MasterRankingPresenter_Factory(
      a_2<MasterRankingPresenter> membersInjector) {
    // The assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterRankingPresenter b() {
    // Each call makes a new presenter and returns what c.a gives with membersInjector.
    return c.a(membersInjector, new MasterRankingPresenter());
  }

  public static b_2<MasterRankingPresenter> create(
      a_2<MasterRankingPresenter> membersInjector) {
    return new MasterRankingPresenter_Factory(membersInjector);
  }
}
