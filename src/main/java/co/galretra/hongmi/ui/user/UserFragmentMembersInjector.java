/*
 * Dagger members injector that gives UserFragment a UserPresenter from the given provider by
 * calling MvpSupportFragmentInjector.injectPresenter. injectMembers delegates to inject, which
 * refuses a null fragment with NullPointerException. The provider is checked for null only when
 * assertions are enabled.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserFragmentMembersInjector implements MembersInjector<UserFragment> {
  private final Provider<UserPresenter> presenterProvider;

  @Override
  public void injectMembers(UserFragment instance) {
    inject(instance);
  }

  public UserFragmentMembersInjector(Provider<UserPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<UserPresenter> presenterProvider) {
      return new UserFragmentMembersInjector(presenterProvider);
  }

  public void inject(UserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
