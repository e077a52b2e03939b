package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.api.BetApi;

/**
 * The class name differs from what it builds: it creates BoleListPresenter from a BetApi provider.
 */
public final class BolePresenter_Factory implements a.a.b_2 {
  private final a.a_2<BoleListPresenter> membersInjector;

  private final javax.a.a_2<BetApi> shareServiceProvider;

  public BolePresenter_Factory(
      a.a_2<BoleListPresenter> membersInjector,
      javax.a.a_2<BetApi> shareServiceProvider) {
    // These asserts run only when assertions are enabled; a null provider would otherwise show up
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public BoleListPresenter get() {
    // Every call creates a new presenter with a new BetApi value from the provider.
    return a.a.c.a(
        membersInjector, new BoleListPresenter(shareServiceProvider.b()));
  }

  public static a.a.b_2<BoleListPresenter> create(
      a.a_2<BoleListPresenter> membersInjector,
      javax.a.a_2<BetApi> shareServiceProvider) {
    return new BolePresenter_Factory(membersInjector, shareServiceProvider);
  }
}
