/*
 * Gives a BoleRankingActivity its BoleRankingPresenter. The stored provider and the activity are
 * passed to MvpActivityInjector.injectPresenter each time inject is called.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class BoleRankingActivity_MembersInjector implements MembersInjector {
  private final Provider<BoleRankingPresenter> presenterProvider;

  public BoleRankingActivity_MembersInjector(
      Provider<BoleRankingPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-BoleRankingActivity argument throws ClassCastException here. Null is caught in inject.
    inject((BoleRankingActivity) instance);
  }

  public void inject(BoleRankingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<BoleRankingActivity> create(
      Provider<BoleRankingPresenter> presenterProvider) {
    return new BoleRankingActivity_MembersInjector(presenterProvider);
  }
}
