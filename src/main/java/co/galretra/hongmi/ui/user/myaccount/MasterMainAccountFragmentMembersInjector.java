/*
 * Supplies MasterMainAccountFragment with a MasterMainAccountPresenter through Dagger's
 * MembersInjector interface. create wraps a provider, and injectMembers is a thin pass-through to
 * injectFragment, which does the null check and the handoff.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for MasterMainAccountFragment. A null instance throws a NullPointerException;
 * the presenter provider is handed to MvpSupportFragmentInjector.injectPresenter.
 */
public final class MasterMainAccountFragmentMembersInjector implements MembersInjector<MasterMainAccountFragment> {
  private final Provider<MasterMainAccountPresenter> presenterProvider;

  public MasterMainAccountFragmentMembersInjector(Provider<MasterMainAccountPresenter> pp) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert pp != null;
    this.presenterProvider = pp;
  }
 
  @Override public void injectMembers(MasterMainAccountFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<MasterMainAccountFragment> create(Provider<MasterMainAccountPresenter> pp) {
    return new MasterMainAccountFragmentMembersInjector(pp);
  }

  public void injectFragment(MasterMainAccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
