package co.galretra.hongmi.ui.recommend;

/**
 * Despite its name, the field holds the members injector that is applied to each new presenter.
 */
public final class RecommendRulePresenter_Factory implements a.a.b_2 {
  private final a.a_2<RecommendRulePresenter> presenterProvider;

  public RecommendRulePresenter_Factory(a.a_2<RecommendRulePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public RecommendRulePresenter get() {
    // Creates a new presenter on every call; nothing is cached.
    return a.a.c.a(this.presenterProvider, new RecommendRulePresenter());
  }

  public static a.a.b_2<RecommendRulePresenter> create(
      a.a_2<RecommendRulePresenter> presenterProvider) {
    return new RecommendRulePresenter_Factory(presenterProvider);
  }
}
