/*
 * Supplies ExpansionImagePresenter objects for dependency injection. Every get or providePresenter
 * call builds a fresh presenter, and nothing is cached between calls.
 */
package co.galretra.hongmi.ui.posts;

/**
 * Builds a new ExpansionImagePresenter on every request and passes it, together with the injector,
 * to dagger.internal.MembersInjectors.injectMembers.
 */
public final class ExpansionImagePresenterFactory implements dagger.internal.Factory {

  
  private final dagger.MembersInjector<ExpansionImagePresenter> injector;

  
  public ExpansionImagePresenterFactory(dagger.MembersInjector<ExpansionImagePresenter> injector) {
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public ExpansionImagePresenter providePresenter() {
    // The no-argument constructor leaves images null and the page at 0 until restoreState runs on
    // the new presenter.
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new ExpansionImagePresenter());
  }

  public static dagger.internal.Factory<ExpansionImagePresenter> create(dagger.MembersInjector<ExpansionImagePresenter> injector) {
    return new ExpansionImagePresenterFactory(injector);
  }
}
