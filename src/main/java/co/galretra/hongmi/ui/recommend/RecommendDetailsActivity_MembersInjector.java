/*
 * Dagger members injector for RecommendDetailsActivity. It keeps a RecommendDetailsPresenter
 * provider, and each injectMembers call hands the activity and that provider to
 * MvpActivityInjector.injectPresenter. A null provider trips the assert only when assertions are
 * enabled; a null activity throws NullPointerException.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class RecommendDetailsActivity_MembersInjector
    implements MembersInjector<RecommendDetailsActivity> {
  private final Provider<RecommendDetailsPresenter> presenterProvider;

  public RecommendDetailsActivity_MembersInjector(
      Provider<RecommendDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendDetailsActivity> create(
      Provider<RecommendDetailsPresenter> presenterProvider) {
    return new RecommendDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
