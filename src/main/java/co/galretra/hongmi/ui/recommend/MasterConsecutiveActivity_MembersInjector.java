/*
 * Gives MasterConsecutiveActivity its presenter by passing the activity and a stored
 * MasterConsecutivePresenter provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import dagger.MembersInjector;

public final class MasterConsecutiveActivity_MembersInjector implements
    MembersInjector<MasterConsecutiveActivity> {
  private final Provider<MasterConsecutivePresenter> presenterProvider;

  public MasterConsecutiveActivity_MembersInjector(
      Provider<MasterConsecutivePresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise the provider is kept as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point, equal to calling the constructor with this provider.
   */
  public static MembersInjector<MasterConsecutiveActivity> create(
      Provider<MasterConsecutivePresenter> presenterProvider) {
    return new MasterConsecutiveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterConsecutiveActivity instance) {
    // A null instance is rejected with NullPointerException before anything reaches MvpActivityInjector.injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
