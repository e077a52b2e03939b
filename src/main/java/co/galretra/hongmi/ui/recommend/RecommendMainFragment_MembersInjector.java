package co.galretra.hongmi.ui.recommend;

/**
 * Passes the presenter provider to the fragment through the library helper.
 */
public final class RecommendMainFragment_MembersInjector implements a.a_2 {
  private final javax.a.a_2<RecommendMainPresenter> presenterProvider;

  public RecommendMainFragment_MembersInjector(
      javax.a.a_2<RecommendMainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a RecommendMainFragment.
    inject((RecommendMainFragment) instance);
  }

  public void inject(RecommendMainFragment instance) {
    // Fails at once with a clear message instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.c.b_2.a(instance, presenterProvider);
  }

  public static a.a_2<RecommendMainFragment> create(
      javax.a.a_2<RecommendMainPresenter> presenterProvider) {
    return new RecommendMainFragment_MembersInjector(presenterProvider);
  }
}
