/*
 * Dagger members injector for BbsDetailActivity: create wraps a presenter Provider, and
 * injectMembers passes the activity and that provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsDetailActivity_MembersInjector implements MembersInjector<BbsDetailActivity> {
  private final Provider<BbsDetailPresenter> presenterProvider;

  public BbsDetailActivity_MembersInjector(Provider<BbsDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BbsDetailActivity> create(
      Provider<BbsDetailPresenter> presenterProvider) {
    return new BbsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BbsDetailActivity instance) {
    // A null activity is rejected here with an explicit message before anything reaches the
    // injector helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
