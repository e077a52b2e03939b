/*
 * Gives a ForgetPasswordActivity its presenter by passing the activity and a stored presenter
 * provider to MvpActivityInjector.injectPresenter. The injector is built once through create or
 * the constructor, then injectMembers can run for each activity instance.
 */
package co.galretra.hongmi.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ForgetPasswordActivity}.
 */
public final class ForgetPasswordActivityMembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  public ForgetPasswordActivityMembersInjector(Provider<ForgetPasswordPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise nothing here rejects a null
    // provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    return new ForgetPasswordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
