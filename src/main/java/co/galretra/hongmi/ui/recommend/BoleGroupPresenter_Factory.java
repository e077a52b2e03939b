package co.galretra.hongmi.ui.recommend;

/**
 * Creates BoleGroupPresenter with no dependencies, then applies the members injector.
 */
public final class BoleGroupPresenter_Factory implements a.a.b_2 {
  private final a.a_2<BoleGroupPresenter> membersInjector;

  public BoleGroupPresenter_Factory(a.a_2<BoleGroupPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object b() {
    return get();
  }

  public BoleGroupPresenter get() {
    // Creates a new presenter on every call; nothing is cached.
    return a.a.c.a(membersInjector, new BoleGroupPresenter());
  }

  public static a.a.b_2<BoleGroupPresenter> create(
      a.a_2<BoleGroupPresenter> membersInjector) {
    return new BoleGroupPresenter_Factory(membersInjector);
  }
}
