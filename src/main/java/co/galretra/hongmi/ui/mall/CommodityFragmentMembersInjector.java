/*
 * Supplies a CommodityFragment with its presenter for dagger. create builds the injector around a
 * presenter provider. injectMembers rejects a null fragment, then passes the fragment and that
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.mall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityFragmentMembersInjector
    implements MembersInjector<CommodityFragment> {
  private final Provider<CommodityPresenter> presenterProvider;

  public CommodityFragmentMembersInjector(
      Provider<CommodityPresenter> presenterProvider) {
    // This assert runs only when assertions are enabled, so otherwise a null provider is stored
    // and fails later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommodityFragment> create(
      Provider<CommodityPresenter> presenterProvider) {
    return new CommodityFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommodityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
