/*
 * Dagger members injector for the browser activity. injectMembers rejects a null instance with
 * NullPointerException, then delegates to MvpActivityInjector.injectPresenter with the presenter
 * provider.
 */
package co.galretra.hongmi.ui.brower;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class AppBrowerActivity_MembersInjector implements MembersInjector<AppBrowerActivity> {
  private final Provider<AppBrowerPresenter> presenterProvider;

  public AppBrowerActivity_MembersInjector(Provider<AppBrowerPresenter> presenterProvider) {
    // Java assertions do not run unless enabled, so this check normally does nothing.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppBrowerActivity> create(Provider<AppBrowerPresenter> presenterProvider) {
    return new AppBrowerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppBrowerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
