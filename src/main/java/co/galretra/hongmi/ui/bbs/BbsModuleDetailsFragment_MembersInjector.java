/*
 * Hands a BbsModuleDetailsFragment its presenter source: create or the constructor keeps a
 * Provider, and injectMembers forwards the fragment and that provider to
 * MvpSupportFragmentInjector.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Passes the provider itself to MvpSupportFragmentInjector.injectPresenter, not a presenter
 * instance taken from it.
 */
public final class BbsModuleDetailsFragment_MembersInjector implements MembersInjector<BbsModuleDetailsFragment> {
  private final Provider<BbsModuleDetailsPresenter> presenterProvider;

  public BbsModuleDetailsFragment_MembersInjector(Provider<BbsModuleDetailsPresenter> presenterProvider) {  
    // The assert only checks when Java assertions are enabled at run time; otherwise a null
    // provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BbsModuleDetailsFragment> create(Provider<BbsModuleDetailsPresenter> presenterProvider) {  
    return new BbsModuleDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BbsModuleDetailsFragment instance) {  
    // A null fragment fails here, before the injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
