/*
 * Implements Dagger's MembersInjector for MyColumnListFragment, holding one MyColumnListPresenter
 * provider. Its static create method builds the injector, and injectFragment and injectMembers
 * share one path.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Passes the presenter provider itself to MvpSupportFragmentInjector.injectPresenter, not a presenter taken from
 * it.
 */
public final class MyColumnListFragmentMembersInjector
    implements MembersInjector<MyColumnListFragment> {
  private final Provider<MyColumnListPresenter> modelProvider;

  public MyColumnListFragmentMembersInjector(Provider<MyColumnListPresenter> modelProvider) {
    // The assert rejects a null provider only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MyColumnListFragment> create(
      Provider<MyColumnListPresenter> modelProvider) {
    return new MyColumnListFragmentMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MyColumnListFragment instance) {
    // A null fragment raises NullPointerException here, before injectPresenter is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, modelProvider);
  }

  public void injectFragment(MyColumnListFragment fragment) {
    injectMembers(fragment);
  }
}
