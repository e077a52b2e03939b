package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import dagger.MembersInjector;

import com.hwangjr.a.a.mvp.supportfragment.b_2;

import javax.inject.Provider;

/**
 * Hands a BasketballAnalyzeFragment and the presenter provider to b_2.a.
 */
public final class AnalyzeMembersInjector
    implements MembersInjector<BasketballAnalyzeFragment> {
  private final Provider<BasketballAnalyzePresenter> presenterProvider;

  public AnalyzeMembersInjector(Provider<BasketballAnalyzePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BasketballAnalyzeFragment fragment) {
    // A null fragment fails at once, before b_2.a is reached.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not an instance taken from it.
    b_2.a(fragment, presenterProvider);
  }

  public static MembersInjector<BasketballAnalyzeFragment> create(
      Provider<BasketballAnalyzePresenter> presenterProvider) {
    return new AnalyzeMembersInjector(presenterProvider);
  }
}
