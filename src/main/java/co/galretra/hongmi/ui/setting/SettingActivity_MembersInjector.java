/*
 * Supplies a SettingActivity with its presenter. create wraps a presenter provider, and
 * injectMembers first rejects a null activity, then passes the activity and that provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled. Otherwise a null provider is stored
    // and fails only when injection uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> presenterProvider) {
    return new SettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
