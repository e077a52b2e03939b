package co.galretra.hongmi.ui.home.information;

public final class TabPresenterFactory implements a.a.b_2<TabPresenter> {
  private final a.a_2<TabPresenter> membersInjector;

  public TabPresenterFactory(a.a_2<TabPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TabPresenter b() {
    return get();
  }

  /**
   * Returns a new TabPresenter on every call, after membersInjector has run on it.
   */
  public TabPresenter get() {
    return a.a.c.a(membersInjector, new TabPresenter());
  }

  public static a.a.b_2<TabPresenter> create(a.a_2<TabPresenter> membersInjector) {
    return new TabPresenterFactory(membersInjector);
  }
}
