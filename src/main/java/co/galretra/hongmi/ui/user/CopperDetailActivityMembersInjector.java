/*
 * Builds a member injector for CopperDetailActivity. It keeps the CopperDetailPresenter provider
 * given to create or to the constructor. Each injectMembers call rejects a null activity, then
 * passes the activity and that provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopperDetailActivityMembersInjector implements MembersInjector<CopperDetailActivity> {
  private final Provider<CopperDetailPresenter> userProvider;

  public CopperDetailActivityMembersInjector(Provider<CopperDetailPresenter> userProvider)  {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when it is used.
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(CopperDetailActivity instance)  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, userProvider);
  }

  public static MembersInjector<CopperDetailActivity> create(Provider<CopperDetailPresenter> userProvider) {
    return new CopperDetailActivityMembersInjector(userProvider);
  }
}
