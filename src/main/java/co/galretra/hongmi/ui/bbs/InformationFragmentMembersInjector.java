/*
 * Dagger members injector for InformationFragment. Both injectMembers and injectFragment hand the
 * fragment and the stored presenter provider to MvpSupportFragmentInjector.injectPresenter. The
 * provider is fixed at construction and is checked only by an assert, which runs only when
 * assertions are enabled.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationFragmentMembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<InformationPresenter> presenterProvider;

  @Override
  public void injectMembers(InformationFragment instance) {
    this.injectFragment(instance);
  }

  public InformationFragmentMembersInjector(Provider<InformationPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InformationFragment> create(Provider<InformationPresenter> presenterProvider) {
    return new InformationFragmentMembersInjector(presenterProvider);
  }

  public void injectFragment(InformationFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, this.presenterProvider);
    }
  }
}
