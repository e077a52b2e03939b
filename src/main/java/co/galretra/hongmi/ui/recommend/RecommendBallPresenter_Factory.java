/*
 * Dagger factory with no providers: each get call builds a new RecommendBallPresenter through its
 * no-argument constructor and runs the members injector on it before returning it.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendBallPresenter_Factory implements Factory<RecommendBallPresenter> {
  private final MembersInjector<RecommendBallPresenter> membersInjector;

  public RecommendBallPresenter_Factory(
      MembersInjector<RecommendBallPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RecommendBallPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RecommendBallPresenter());
  }

  public static Factory<RecommendBallPresenter> create(
      MembersInjector<RecommendBallPresenter> membersInjector) {
    return new RecommendBallPresenter_Factory(membersInjector);
  }
}
