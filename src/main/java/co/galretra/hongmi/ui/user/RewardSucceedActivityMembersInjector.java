/*
 * Injects the presenter into a RewardSucceedActivity. It keeps one RewardSucceedPresenter
 * provider, and injectMembers delegates to injectActivity, which rejects a null activity and
 * passes activity and provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.user;

public final class RewardSucceedActivityMembersInjector implements dagger.MembersInjector<RewardSucceedActivity> {
  private final javax.inject.Provider<RewardSucceedPresenter> presenterProvider;

  public RewardSucceedActivityMembersInjector(javax.inject.Provider<RewardSucceedPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<RewardSucceedActivity> create(javax.inject.Provider<RewardSucceedPresenter> presenterProvider) {
    return new RewardSucceedActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardSucceedActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(RewardSucceedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
