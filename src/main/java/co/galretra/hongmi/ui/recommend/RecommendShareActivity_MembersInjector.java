package co.galretra.hongmi.ui.recommend;

/**
 * Passes the presenter provider to the activity through the library helper.
 */
public final class RecommendShareActivity_MembersInjector implements a.a_2 {
  private final javax.a.a_2<RecommendSharePresenter> presenterProvider;

  public RecommendShareActivity_MembersInjector(
      javax.a.a_2<RecommendSharePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a RecommendShareActivity.
    inject((RecommendShareActivity) instance);
  }

  public void inject(RecommendShareActivity instance) {
    // Fails at once with a clear message instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.a.b_2.a(instance, presenterProvider);
  }

  public static a.a_2<RecommendShareActivity> create(
      javax.a.a_2<RecommendSharePresenter> presenterProvider) {
    return new RecommendShareActivity_MembersInjector(presenterProvider);
  }
}
