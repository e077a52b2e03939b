/*
 * Dagger members injector for OddsFragment. It keeps a provider of OddsPresenter and hands each
 * non-null fragment, together with that provider, to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OddsFragment_MembersInjector implements MembersInjector<OddsFragment> {
  private final Provider<OddsPresenter> presenterProvider;

  public OddsFragment_MembersInjector(Provider<OddsPresenter> presenterProvider) {  
    // Checked only when assertions are enabled, so a null provider can otherwise get through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OddsFragment> create(Provider<OddsPresenter> presenterProvider) {
      return new OddsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OddsFragment instance) {
    // Rejects a null fragment with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
