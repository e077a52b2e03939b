/*
 * Gives a RecommendShareActivity its RecommendSharePresenter. Each inject call passes the activity
 * and the stored provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class RecommendShareActivity_MembersInjector implements MembersInjector {
  private final Provider<RecommendSharePresenter> presenterProvider;

  public RecommendShareActivity_MembersInjector(
      Provider<RecommendSharePresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-RecommendShareActivity argument fails with ClassCastException. Null passes the cast
    // and is rejected in inject.
    inject((RecommendShareActivity) instance);
  }

  public void inject(RecommendShareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<RecommendShareActivity> create(
      Provider<RecommendSharePresenter> presenterProvider) {
    return new RecommendShareActivity_MembersInjector(presenterProvider);
  }
}
