/*
 * Gives MasterAttestationOneActivity its presenter by passing the activity and a stored presenter
 * provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import dagger.MembersInjector;

public final class MasterAttestationOneActivity_MembersInjector implements
    MembersInjector<MasterAttestationOneActivity> {
  private final Provider<MasterAttestationOnePresenter> presenterProvider;

  public MasterAttestationOneActivity_MembersInjector(
      Provider<MasterAttestationOnePresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise the provider is stored
    // without a check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor with the same provider.
   */
  public static MembersInjector<MasterAttestationOneActivity> create(
      Provider<MasterAttestationOnePresenter> presenterProvider) {
    return new MasterAttestationOneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterAttestationOneActivity instance) {
    // A null instance is rejected with NullPointerException before anything reaches MvpActivityInjector.injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
