package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipFragmentMembersInjector implements MembersInjector<VipFragment> {
  private final Provider<VipPresenter2> presenterProvider;

  /**
   * The assert runs only when assertions are enabled. Otherwise a null provider is passed on to
   * MvpSupportFragmentInjector.injectPresenter unchecked.
   */
  public VipFragmentMembersInjector(Provider<VipPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipFragment> create(
      Provider<VipPresenter2> presenterProvider) {
    return new VipFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipFragment instance) {
    // A null fragment is rejected before the presenter provider is handed to MvpSupportFragmentInjector.injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
