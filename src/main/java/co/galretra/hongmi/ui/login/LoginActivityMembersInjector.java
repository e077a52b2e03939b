/*
 * Dagger members injector for LoginActivity that passes the LoginPresenter2 provider to
 * MvpActivityInjector.injectPresenter. The static create method simply wraps the constructor.
 */
package co.galretra.hongmi.ui.login;

import dagger.MembersInjector;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter2> presenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter2> presenterProvider) {
    // The assert only runs when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target fails at once with NullPointerException, before the presenter injection is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter2> presenterProvider) {
    return new LoginActivityMembersInjector(presenterProvider);
  }
}
