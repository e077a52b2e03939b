/*
 * Dagger members injector for RecommendAddActivity. It keeps a RecommendAddPresenter provider, and
 * each injectMembers call hands the activity and that provider to
 * MvpActivityInjector.injectPresenter. A null provider trips the assert only when assertions are
 * enabled. A null activity throws NullPointerException.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class RecommendAddActivity_MembersInjector
    implements MembersInjector<RecommendAddActivity> {
  private final Provider<RecommendAddPresenter> presenterProvider;

  public RecommendAddActivity_MembersInjector(Provider<RecommendAddPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendAddActivity> create(
      Provider<RecommendAddPresenter> presenterProvider) {
    return new RecommendAddActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
