package co.galretra.hongmi.ui.recommend;

/**
 * Passes the presenter provider to the activity through the library helper.
 */
public final class RecommendRuleActivity_MembersInjector implements a.a_2 {
  private final javax.a.a_2<RecommendRulePresenter> presenterProvider;

  public RecommendRuleActivity_MembersInjector(
      javax.a.a_2<RecommendRulePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a RecommendRuleActivity.
    inject((RecommendRuleActivity) instance);
  }

  public void inject(RecommendRuleActivity instance) {
    // Fails at once with a clear message instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.a.b_2.a(instance, presenterProvider);
  }

  public static a.a_2<RecommendRuleActivity> create(
      javax.a.a_2<RecommendRulePresenter> presenterProvider) {
    return new RecommendRuleActivity_MembersInjector(presenterProvider);
  }
}
