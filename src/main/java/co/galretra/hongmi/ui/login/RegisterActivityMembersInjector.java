/*
 * Injects RegisterActivity's presenter by forwarding the activity and the stored RegisterPresenter
 * provider to MvpActivityInjector.injectPresenter, after rejecting a null activity.
 */
package co.galretra.hongmi.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link RegisterActivity}.
 */
public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivityMembersInjector(Provider<RegisterPresenter> presenterProvider) {
    // Enforced only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      // Throws before the provider is used, so a null target never reaches injectPresenter.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
