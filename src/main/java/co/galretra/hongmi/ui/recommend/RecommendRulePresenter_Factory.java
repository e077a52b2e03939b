package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Despite its name, the field holds the members injector that is applied to each new presenter.
 */
public final class RecommendRulePresenter_Factory implements Factory<RecommendRulePresenter> {
  private final MembersInjector<RecommendRulePresenter> presenterProvider;

  public RecommendRulePresenter_Factory(MembersInjector<RecommendRulePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public RecommendRulePresenter get() {
    // Creates a new presenter on every call; nothing is cached.
    return MembersInjectors.injectMembers(this.presenterProvider, new RecommendRulePresenter());
  }

  public static Factory<RecommendRulePresenter> create(
      MembersInjector<RecommendRulePresenter> presenterProvider) {
    return new RecommendRulePresenter_Factory(presenterProvider);
  }
}
