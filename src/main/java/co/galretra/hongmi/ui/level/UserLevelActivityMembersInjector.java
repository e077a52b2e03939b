/*
 * Gives a UserLevelActivity the provider of its UserLevelPresenter as a Dagger MembersInjector.
 * injectMembers calls injectActivity, which checks for null and then hands the activity and
 * provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.level;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a UserLevelActivity its presenter provider through MvpActivityInjector.injectPresenter.
 */
public final class UserLevelActivityMembersInjector
    implements MembersInjector<UserLevelActivity> {
  /**
   * Fixed at construction; every injected activity receives this same provider.
   */
  private final Provider<UserLevelPresenter> presenterProvider;

  public UserLevelActivityMembersInjector(Provider<UserLevelPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserLevelActivity> create(
      Provider<UserLevelPresenter> presenterProvider) {
    return new UserLevelActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserLevelActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(UserLevelActivity instance) {
    // A null activity raises NullPointerException here, so injectPresenter never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
