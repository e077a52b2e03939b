/*
 * Supplies MasterAccountFragment with a MasterAccountPresenter through Dagger's MembersInjector
 * interface. create wraps a provider, and injectMembers forwards to injectFragment.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for MasterAccountFragment. Hands the presenter provider to MvpSupportFragmentInjector.injectPresenter.
 */
public final class MasterAccountFragmentMembersInjector implements MembersInjector<MasterAccountFragment> {
  private final Provider<MasterAccountPresenter> presenterProvider;

  public MasterAccountFragmentMembersInjector(Provider<MasterAccountPresenter> pp) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert pp != null;
    this.presenterProvider = pp;
  }
 
  @Override public void injectMembers(MasterAccountFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<MasterAccountFragment> create(Provider<MasterAccountPresenter> pp) {
    return new MasterAccountFragmentMembersInjector(pp);
  }

  public void injectFragment(MasterAccountFragment instance) {
    // A null fragment is rejected before the presenter provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
