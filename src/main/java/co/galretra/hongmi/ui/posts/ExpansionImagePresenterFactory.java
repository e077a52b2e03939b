package co.galretra.hongmi.ui.posts;

/**
 * Builds a new ExpansionImagePresenter on every request and passes it, together with the injector,
 * to a.a.c.a.
 */
public final class ExpansionImagePresenterFactory implements a.a.b_2 {

  
  private final a.a_2<ExpansionImagePresenter> injector;

  
  public ExpansionImagePresenterFactory(a.a_2<ExpansionImagePresenter> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public Object b() {
    return providePresenter();
  }

  public ExpansionImagePresenter providePresenter() {
    return a.a.c.a(
        injector,
        new ExpansionImagePresenter());
  }

  public static a.a.b_2<ExpansionImagePresenter> create(a.a_2<ExpansionImagePresenter> injector) {
    return new ExpansionImagePresenterFactory(injector);
  }
}
