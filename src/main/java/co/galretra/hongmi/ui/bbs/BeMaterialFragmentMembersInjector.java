/*
 * Supplies a BeMaterialFragment with its BeMaterialPresenter by handing the fragment and a
 * presenter provider to MvpSupportFragmentInjector. The provider is stored at construction, so
 * every injectMembers call works from the same source. create is a static shortcut for the
 * constructor.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link BeMaterialFragment}.
 */
public final class BeMaterialFragmentMembersInjector
    implements MembersInjector<BeMaterialFragment> {
  private final Provider<BeMaterialPresenter> presenterProvider;

  public BeMaterialFragmentMembersInjector(Provider<BeMaterialPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BeMaterialFragment fragment) {
    // A null fragment is rejected here with a NullPointerException before anything reaches the
    // helper.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(fragment, presenterProvider);
  }

  public static MembersInjector<BeMaterialFragment> create(
      Provider<BeMaterialPresenter> presenterProvider) {
    return new BeMaterialFragmentMembersInjector(presenterProvider);
  }
}
