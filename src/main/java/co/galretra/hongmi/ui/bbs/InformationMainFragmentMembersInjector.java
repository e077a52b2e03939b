/*
 * Dagger members injector for InformationMainFragment. Both injectMembers and injectFragment pass
 * the fragment and the stored InformationMainPresenter provider to
 * MvpSupportFragmentInjector.injectPresenter. The provider is set once in the constructor and is
 * guarded only by an assert, which runs only when assertions are enabled.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationMainFragmentMembersInjector implements MembersInjector<InformationMainFragment> {
  private final Provider<InformationMainPresenter> presenterProvider;

  @Override
  public void injectMembers(InformationMainFragment instance) {
    this.injectFragment(instance);
  }

  public InformationMainFragmentMembersInjector(Provider<InformationMainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InformationMainFragment> create(Provider<InformationMainPresenter> presenterProvider) {
    return new InformationMainFragmentMembersInjector(presenterProvider);
  }

  public void injectFragment(InformationMainFragment instance) {
    // A null fragment fails with NullPointerException before injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, this.presenterProvider);
    }
  }
}
