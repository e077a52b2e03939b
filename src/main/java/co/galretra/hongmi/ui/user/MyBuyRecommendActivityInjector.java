/*
 * Dagger members injector for MyBuyRecommendActivity. It keeps the presenter provider given at
 * creation. On each injectMembers call it passes the activity and that provider to
 * MvpActivityInjector.injectPresenter. A null activity throws NullPointerException. The provider
 * check is an assert, so it only runs when assertions are enabled.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyBuyRecommendActivityInjector implements MembersInjector<MyBuyRecommendActivity> {
  private final Provider<MyBuyRecommendPresenter> presenterProvider;

  public MyBuyRecommendActivityInjector(
      Provider<MyBuyRecommendPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBuyRecommendActivity> create(
      Provider<MyBuyRecommendPresenter> presenterProvider) {    
    return new MyBuyRecommendActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBuyRecommendActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
