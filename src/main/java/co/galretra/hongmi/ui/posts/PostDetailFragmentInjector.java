package co.galretra.hongmi.ui.posts;

public final class PostDetailFragmentInjector implements a.a_2 {

  private final javax.a.a_2<PostDetailPresenter> presenterProvider;

  public PostDetailFragmentInjector(javax.a.a_2<PostDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<PostDetailFragment> create(
      javax.a.a_2<PostDetailPresenter> presenterProvider) {
    return new PostDetailFragmentInjector(presenterProvider);

  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a PostDetailFragment.
    injectFragment((PostDetailFragment) instance);
  }

  /**
   * A null fragment is rejected with NullPointerException before the presenter provider is handed
   * to com.hwangjr.a.a.d.c.b_2.a.
   */
  public void injectFragment(PostDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.c.b_2.a(instance, presenterProvider);
  }
  
}
