/*
 * Dagger members injector for RecommendBallFragment. It keeps a RecommendBallPresenter provider,
 * and each injectMembers call hands the fragment and that provider to
 * MvpSupportFragmentInjector.injectPresenter. A null provider trips the assert only when
 * assertions are enabled; a null fragment throws NullPointerException.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

public final class RecommendBallFragment_MembersInjector
    implements MembersInjector<RecommendBallFragment> {
  private final Provider<RecommendBallPresenter> presenterProvider;

  public RecommendBallFragment_MembersInjector(
      Provider<RecommendBallPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendBallFragment> create(
      Provider<RecommendBallPresenter> presenterProvider) {
    return new RecommendBallFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendBallFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
