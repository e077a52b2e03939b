/*
 * Supplies ChatTabPresenter objects for dependency injection. get, providePresenter and the static
 * create all lead to the same construction path, and nothing is cached, so each call returns a
 * separate presenter.
 */
package co.galretra.hongmi.ui.posts;

/**
 * Builds a new ChatTabPresenter on every request and passes it, together with the injector, to
 * dagger.internal.MembersInjectors.injectMembers.
 */
public final class ChatTabPresenterFactory implements dagger.internal.Factory {

  
  private final dagger.MembersInjector<ChatTabPresenter> presenterInjector;

  
  public ChatTabPresenterFactory(dagger.MembersInjector<ChatTabPresenter> presenterInjector) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public ChatTabPresenter providePresenter() {
    // The presenter is built with its no-argument constructor, so any other dependencies it has
    // come only from the stored injector.
    return dagger.internal.MembersInjectors.injectMembers(
        presenterInjector,
        new ChatTabPresenter());
  }

  public static dagger.internal.Factory<ChatTabPresenter> create(dagger.MembersInjector<ChatTabPresenter> presenterInjector) {
    return new ChatTabPresenterFactory(presenterInjector);
  }
}
