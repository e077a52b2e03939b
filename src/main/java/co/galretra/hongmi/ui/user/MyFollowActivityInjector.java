/*
 * Dagger members injector for MyFollowActivity. It stores the presenter provider. On each
 * injectMembers call it hands the activity and that provider to
 * MvpActivityInjector.injectPresenter. A null activity throws NullPointerException. The provider
 * check is an assert, so it only runs when assertions are enabled.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyFollowActivityInjector implements MembersInjector<MyFollowActivity> {
  private final Provider<MyFollowPresenter> presenterProvider;

  public MyFollowActivityInjector(Provider<MyFollowPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFollowActivity> create(
      Provider<MyFollowPresenter> presenterProvider) {    
    return new MyFollowActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFollowActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
