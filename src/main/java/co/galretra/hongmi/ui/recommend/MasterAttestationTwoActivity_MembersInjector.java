/*
 * Gives MasterAttestationTwoActivity its presenter by passing the activity and a stored presenter
 * provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import dagger.MembersInjector;

public final class MasterAttestationTwoActivity_MembersInjector implements
    MembersInjector<MasterAttestationTwoActivity> {
  private final Provider<MasterAttestationTwoPresenter> presenterProvider;

  public MasterAttestationTwoActivity_MembersInjector(
      Provider<MasterAttestationTwoPresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise the provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor with the same provider.
   */
  public static MembersInjector<MasterAttestationTwoActivity> create(
      Provider<MasterAttestationTwoPresenter> presenterProvider) {
    return new MasterAttestationTwoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterAttestationTwoActivity instance) {
    // A null instance is rejected with NullPointerException before anything reaches MvpActivityInjector.injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
