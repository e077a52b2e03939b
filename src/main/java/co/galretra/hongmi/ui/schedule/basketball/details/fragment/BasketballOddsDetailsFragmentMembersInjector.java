/*
 * Dagger members injector for BasketballOddsDetailsFragment. It keeps a Provider of
 * OddsDetailsPresenter. injectMembers rejects a null fragment, then passes the fragment and that
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BasketballOddsDetailsFragmentMembersInjector implements MembersInjector<BasketballOddsDetailsFragment> {
  private final Provider<OddsDetailsPresenter> presenterProvider;

  public BasketballOddsDetailsFragmentMembersInjector(Provider<OddsDetailsPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BasketballOddsDetailsFragment> create(Provider<OddsDetailsPresenter> presenterProvider) {
    return new BasketballOddsDetailsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BasketballOddsDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
