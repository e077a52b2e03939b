/*
 * Dagger members injector for PrizeFragment. It holds a provider of PrizePresenter and hands the
 * fragment and that provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.mall;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrizeFragment_MembersInjector implements MembersInjector<PrizeFragment> {
  private final Provider<PrizePresenter> presenterProvider;

  public PrizeFragment_MembersInjector(Provider<PrizePresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrizeFragment> create(Provider<PrizePresenter> presenterProvider) {
    return new PrizeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrizeFragment instance) {
    // A null fragment is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
