/*
 * Gives an ExpansionImageActivity its presenter through dependency injection. A presenter provider
 * is stored at construction, either directly or through create. injectMembers casts the incoming
 * object and passes it to injectActivity, which does the injection.
 */
package co.galretra.hongmi.ui.posts;

public final class ExpansionImageActivityInjector implements dagger.MembersInjector {

  private final javax.inject.Provider<ExpansionImagePresenter> presenterProvider;

  /**
   * The assert runs only when assertions are enabled. Otherwise a null provider is stored and only
   * fails later, when it is used.
   */
  public ExpansionImageActivityInjector(javax.inject.Provider<ExpansionImagePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ExpansionImageActivity> create(
      javax.inject.Provider<ExpansionImagePresenter> presenterProvider) {
    return new ExpansionImageActivityInjector(presenterProvider);

  }

  @Override
  public void injectMembers(Object instance) {
    // An object that is not an ExpansionImageActivity throws ClassCastException here. A null
    // reaches injectActivity and is rejected there.
    injectActivity((ExpansionImageActivity) instance);
  }

  /**
   * A null instance fails fast with NullPointerException before the presenter provider is handed
   * to com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter.
   */
  public void injectActivity(ExpansionImageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
  
}
