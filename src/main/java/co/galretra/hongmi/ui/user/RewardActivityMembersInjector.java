/*
 * Injects the presenter into a RewardActivity. The constructor stores one RewardPresenter
 * provider, and injectMembers delegates to injectActivity, which passes activity and provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.user;

public final class RewardActivityMembersInjector implements dagger.MembersInjector<RewardActivity> {
  private final javax.inject.Provider<RewardPresenter> presenterProvider;

  public RewardActivityMembersInjector(javax.inject.Provider<RewardPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<RewardActivity> create(javax.inject.Provider<RewardPresenter> presenterProvider) {
    return new RewardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(RewardActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
