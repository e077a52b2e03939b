/*
 * Gives MasterAttestationThreeActivity its presenter by handing the activity and a stored provider
 * of MasterAttestationThreePresenter to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import dagger.MembersInjector;

public final class MasterAttestationThreeActivity_MembersInjector implements
    MembersInjector<MasterAttestationThreeActivity> {
  private final Provider<MasterAttestationThreePresenter> presenterProvider;

  public MasterAttestationThreeActivity_MembersInjector(
      Provider<MasterAttestationThreePresenter> presenterProvider) {
    // Checked only when assertions are enabled in the JVM; otherwise the provider is stored as
    // given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point, equal to calling the constructor with the same provider.
   */
  public static MembersInjector<MasterAttestationThreeActivity> create(
      Provider<MasterAttestationThreePresenter> presenterProvider) {
    return new MasterAttestationThreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterAttestationThreeActivity instance) {
    // A null instance is rejected with NullPointerException before anything reaches MvpActivityInjector.injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
