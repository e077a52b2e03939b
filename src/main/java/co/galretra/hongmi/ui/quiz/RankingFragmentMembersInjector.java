/*
 * Injects a RankingFragment by passing it, with the stored RankingPresenter provider, to
 * MvpSupportFragmentInjector.injectPresenter; create is a static way to build the injector.
 */
package co.galretra.hongmi.ui.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingFragmentMembersInjector implements MembersInjector<RankingFragment> {
  /**
   * Set once in the constructor and reused for each injection.
   */
  private final Provider<RankingPresenter> mPresenterProvider;

  public RankingFragmentMembersInjector(Provider<RankingPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankingFragment> create(Provider<RankingPresenter> mPresenterProvider) {
      return new RankingFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    // Null is rejected with NullPointerException before the provider reaches the injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, mPresenterProvider);
  }

}
