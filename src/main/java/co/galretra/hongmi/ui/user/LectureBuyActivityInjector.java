/*
 * Dagger members injector for LectureBuyActivity. It stores the presenter provider. On each
 * injectMembers call it hands the activity and that provider to
 * MvpActivityInjector.injectPresenter. A null activity throws NullPointerException before anything
 * is injected. The provider null check is an assert, so it only runs when assertions are enabled.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LectureBuyActivityInjector implements MembersInjector<LectureBuyActivity> {
  private final Provider<LectureBuyPresenter> presenterProvider;

  public LectureBuyActivityInjector(Provider<LectureBuyPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LectureBuyActivity> create(
      Provider<LectureBuyPresenter> presenterProvider) {    
    return new LectureBuyActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LectureBuyActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
