/*
 * Dagger members injector that gives VipActivity a VipPresenter by passing it and the presenter
 * provider to MvpActivityInjector.injectPresenter. injectMembers just calls inject, which throws
 * NullPointerException on a null activity. The non-null check on the provider is an assert that
 * runs only with assertions enabled.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VipActivityMembersInjector implements MembersInjector<VipActivity> {
  private final Provider<VipPresenter> presenterProvider;

  @Override
  public void injectMembers(VipActivity instance) {
    inject(instance);
  }

  public VipActivityMembersInjector(Provider<VipPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipActivity> create(Provider<VipPresenter> presenterProvider) {
      return new VipActivityMembersInjector(presenterProvider);
  }

  public void inject(VipActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

}
