/*
 * Dagger members injector for UserColumnListFragment. It hands the UserColumnListPresenter
 * provider to the MVP library's support-fragment injector. Injecting into a null fragment throws a
 * NullPointerException before the library is reached.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserColumnListInjector implements MembersInjector<UserColumnListFragment> {
  private final Provider<UserColumnListPresenter> presenterProvider;

  public UserColumnListInjector(Provider<UserColumnListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserColumnListFragment> create(
      Provider<UserColumnListPresenter> presenterProvider) {
    return new UserColumnListInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserColumnListFragment instance) {
    // Delegates to injectFragment, which holds the null check.
    injectFragment(instance);
  }

  public void injectFragment(UserColumnListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
