package co.galretra.hongmi.ui.recommend;

/**
 * Creates BoleRankingPresenter with no dependencies, then applies the members injector.
 */
public final class BoleRankingPresenter_Factory implements a.a.b_2 {
  private final a.a_2<BoleRankingPresenter> membersInjector;

  public BoleRankingPresenter_Factory(a.a_2<BoleRankingPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object b() {
    return get();
  }

  public BoleRankingPresenter get() {
    // Creates a new presenter on every call; nothing is cached.
    return a.a.c.a(membersInjector, new BoleRankingPresenter());
  }

  public static a.a.b_2<BoleRankingPresenter> create(
      a.a_2<BoleRankingPresenter> membersInjector) {
    return new BoleRankingPresenter_Factory(membersInjector);
  }
}
