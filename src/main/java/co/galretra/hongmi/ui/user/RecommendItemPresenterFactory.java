/*
 * Dagger factory that returns a new RecommendItemPresenter from each get, built with the
 * no-argument constructor and then passed through the members injector. create and the constructor
 * both just store the injector, which is asserted non-null when assertions are on.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendItemPresenterFactory implements Factory<RecommendItemPresenter> {
  private final MembersInjector<RecommendItemPresenter> membersInjector;

  @Override
  public RecommendItemPresenter get() {
    return createPresenter();
  }

  public RecommendItemPresenterFactory(MembersInjector<RecommendItemPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public RecommendItemPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendItemPresenter());}

  public static Factory<RecommendItemPresenter> create(
      MembersInjector<RecommendItemPresenter> membersInjector) {  
      return new RecommendItemPresenterFactory(membersInjector);
  }
}
