package co.galretra.hongmi.ui.recommend;

import a.a.b_2;
import a.a.c;
import a.a_2;

public final class MasterRankingContainerPresenter_Factory implements
        b_2<MasterRankingContainerPresenter> {
  private final a_2<MasterRankingContainerPresenter> membersInjector;

  public MasterRankingContainerPresenter_Factory(
      a_2<MasterRankingContainerPresenter> membersInjector) {
    // The assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterRankingContainerPresenter b() {
    // Each call makes a new presenter and returns what c.a gives for it with membersInjector.
    return c.a(membersInjector, new MasterRankingContainerPresenter());
  }

  public static b_2<MasterRankingContainerPresenter> create(
      a_2<MasterRankingContainerPresenter> membersInjector) {
    return new MasterRankingContainerPresenter_Factory(membersInjector);
  }
}
