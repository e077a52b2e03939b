/*
 * Gives a PostDetailFragment its PostDetailPresenter through dependency injection. The injector
 * keeps a provider, and injectMembers forwards the cast fragment to injectFragment for the
 * support-fragment injection helper.
 */
package co.galretra.hongmi.ui.posts;

public final class PostDetailFragmentInjector implements dagger.MembersInjector {

  private final javax.inject.Provider<PostDetailPresenter> presenterProvider;

  /**
   * The assert checks the provider only when assertions are enabled. Without them a null provider
   * is stored silently.
   */
  public PostDetailFragmentInjector(javax.inject.Provider<PostDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<PostDetailFragment> create(
      javax.inject.Provider<PostDetailPresenter> presenterProvider) {
    return new PostDetailFragmentInjector(presenterProvider);

  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong object type fails with ClassCastException here, before injectFragment's null check
    // can run.
    injectFragment((PostDetailFragment) instance);
  }

  /**
   * A null fragment is rejected with NullPointerException before the presenter provider is handed
   * to com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter.
   */
  public void injectFragment(PostDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
  
}
