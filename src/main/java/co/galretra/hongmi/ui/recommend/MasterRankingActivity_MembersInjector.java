/*
 * Gives MasterRankingActivity its presenter by handing the activity and a stored presenter
 * provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import dagger.MembersInjector;

public final class MasterRankingActivity_MembersInjector implements
    MembersInjector<MasterRankingActivity> {
  private final Provider<MasterRankingPresenter> presenterProvider;

  public MasterRankingActivity_MembersInjector(Provider<MasterRankingPresenter> presenterProvider) {
    // The assert is active only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor with this provider.
   */
  public static MembersInjector<MasterRankingActivity> create(
      Provider<MasterRankingPresenter> presenterProvider) {
    return new MasterRankingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterRankingActivity instance) {
    // A null instance is rejected with NullPointerException before MvpActivityInjector.injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
