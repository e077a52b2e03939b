/*
 * Produces RecommendRulePresenter objects. Each get constructs a new presenter with no arguments
 * and runs the stored members injector on it before returning.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendRulePresenter_Factory implements Factory<RecommendRulePresenter> {
  private final MembersInjector<RecommendRulePresenter> membersInjector;

  public RecommendRulePresenter_Factory(MembersInjector<RecommendRulePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public RecommendRulePresenter get() {
    // No instance is cached, so every call returns a new presenter.
    return MembersInjectors.injectMembers(this.membersInjector, new RecommendRulePresenter());
  }

  public static Factory<RecommendRulePresenter> create(
      MembersInjector<RecommendRulePresenter> membersInjector) {
    return new RecommendRulePresenter_Factory(membersInjector);
  }
}
