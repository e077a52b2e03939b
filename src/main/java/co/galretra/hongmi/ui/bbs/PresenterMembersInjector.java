/*
 * Dagger members injector for AllColumnListFragment. Its single job is handing the
 * ColumnListPresenter provider to the MVP library's support-fragment injector. Injecting into a
 * null fragment throws a NullPointerException before the library is reached.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<AllColumnListFragment> {
  private final Provider<ColumnListPresenter> presenterProvider;

  public PresenterMembersInjector(Provider<ColumnListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllColumnListFragment> create(
      Provider<ColumnListPresenter> presenterProvider) {
    return new PresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllColumnListFragment instance) {
    // Delegates to injectFragment, which holds the null check.
    injectFragment(instance);
  }

  public void injectFragment(AllColumnListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
