/*
 * Gives a UserProtocolActivity its presenter by passing the activity and the stored
 * UserProtocolPresenter provider to MvpActivityInjector.injectPresenter, once a null activity is
 * ruled out.
 */
package co.galretra.hongmi.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link UserProtocolActivity}.
 */
public final class UserProtocolActivityMembersInjector
    implements MembersInjector<UserProtocolActivity> {
  private final Provider<UserProtocolPresenter> presenterProvider;

  public UserProtocolActivityMembersInjector(Provider<UserProtocolPresenter> presenterProvider) {
    // Checked only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProtocolActivity> create(
      Provider<UserProtocolPresenter> presenterProvider) {
    return new UserProtocolActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserProtocolActivity instance) {
    // A null target throws NullPointerException with a fixed message instead of reaching the
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
