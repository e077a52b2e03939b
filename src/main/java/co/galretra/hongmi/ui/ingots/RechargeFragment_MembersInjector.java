/*
 * Dagger members injector that supplies a RechargeFragment with its RechargePresenter.
 * injectMembers rejects a null fragment with a NullPointerException; otherwise it hands the
 * fragment and the provider to the MVP library's fragment injector.
 */
package co.galretra.hongmi.ui.ingots;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final Provider<RechargePresenter> presenterProvider;
  public RechargeFragment_MembersInjector(Provider<RechargePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(Provider<RechargePresenter> presenterProvider) {
    return new RechargeFragment_MembersInjector(presenterProvider);
  }

  public void injectPresenter(RechargeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    injectPresenter(instance);
  }
}
