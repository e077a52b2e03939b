package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() creates a new presenter with no constructor arguments, then injects its members.
 */
public final class RecommendBallPresenter_Factory implements Factory<RecommendBallPresenter> {
  /**
   * Despite the name, this field holds a MembersInjector, not a Provider.
   */
  private final MembersInjector<RecommendBallPresenter> presenterProvider;

  public RecommendBallPresenter_Factory(
      MembersInjector<RecommendBallPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecommendBallPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new RecommendBallPresenter());
  }

  public static Factory<RecommendBallPresenter> create(
      MembersInjector<RecommendBallPresenter> presenterProvider) {
    return new RecommendBallPresenter_Factory(presenterProvider);
  }
}
