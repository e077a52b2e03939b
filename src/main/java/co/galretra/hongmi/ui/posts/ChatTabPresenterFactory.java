package co.galretra.hongmi.ui.posts;

/**
 * Builds a new ChatTabPresenter on every request and passes it, together with the injector, to
 * a.a.c.a.
 */
public final class ChatTabPresenterFactory implements a.a.b_2 {

  
  private final a.a_2<ChatTabPresenter> presenterInjector;

  
  public ChatTabPresenterFactory(a.a_2<ChatTabPresenter> presenterInjector) {
    // This check is an assert, so it runs only when assertions are enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public Object b() {
    return providePresenter();
  }

  public ChatTabPresenter providePresenter() {
    return a.a.c.a(
        presenterInjector,
        new ChatTabPresenter());
  }

  public static a.a.b_2<ChatTabPresenter> create(a.a_2<ChatTabPresenter> presenterInjector) {
    return new ChatTabPresenterFactory(presenterInjector);
  }
}
