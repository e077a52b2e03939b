/*
 * Implements Dagger's MembersInjector for BasketballAnalyzeFragment. The static create builds an
 * injector around a presenter provider, and injectMembers forwards each fragment with that
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import dagger.MembersInjector;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import javax.inject.Provider;

/**
 * Hands a BasketballAnalyzeFragment and the presenter provider to MvpSupportFragmentInjector.injectPresenter.
 */
public final class AnalyzeMembersInjector
    implements MembersInjector<BasketballAnalyzeFragment> {
  /**
   * This class never resolves the provider; it hands the provider itself to injectPresenter.
   */
  private final Provider<BasketballAnalyzePresenter> presenterProvider;

  public AnalyzeMembersInjector(Provider<BasketballAnalyzePresenter> presenterProvider) {
    // Java assertions run only when enabled at run time, so otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BasketballAnalyzeFragment fragment) {
    // A null fragment fails at once, before MvpSupportFragmentInjector.injectPresenter is reached.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(fragment, presenterProvider);
  }

  public static MembersInjector<BasketballAnalyzeFragment> create(
      Provider<BasketballAnalyzePresenter> presenterProvider) {
    return new AnalyzeMembersInjector(presenterProvider);
  }
}
