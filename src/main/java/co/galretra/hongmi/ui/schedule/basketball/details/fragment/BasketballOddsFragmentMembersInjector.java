/*
 * Dagger members injector for BasketballOddsFragment. It stores a Provider of
 * BasketballOddsPresenter and passes it, together with each non-null fragment, to
 * MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BasketballOddsFragmentMembersInjector implements MembersInjector<BasketballOddsFragment> {
  private final Provider<BasketballOddsPresenter> presenterProvider;

  public BasketballOddsFragmentMembersInjector(Provider<BasketballOddsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BasketballOddsFragment> create(Provider<BasketballOddsPresenter> presenterProvider) {
    return new BasketballOddsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BasketballOddsFragment instance) {
    // A null fragment is refused with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
