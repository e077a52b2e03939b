/*
 * Implements Dagger's MembersInjector for MyAccountListFragment. It keeps one
 * MyAccountListPresenter provider and passes it, together with the fragment, to
 * MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Passes the presenter provider to MvpSupportFragmentInjector.injectPresenter for the fragment. injectFragment only
 * delegates to injectMembers.
 */
public final class MyAccountListFragmentMembersInjector
    implements MembersInjector<MyAccountListFragment> {
  private final Provider<MyAccountListPresenter> presenterProvider;

  public MyAccountListFragmentMembersInjector(Provider<MyAccountListPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; without them a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccountListFragment> create(
      Provider<MyAccountListPresenter> presenterProvider) {
    return new MyAccountListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAccountListFragment instance) {
    // A null fragment fails fast with NullPointerException and a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

  public void injectFragment(MyAccountListFragment fragment) {
    injectMembers(fragment);
  }
}
