/*
 * Dagger members injector for PlayerDataFragment. It holds a Provider of PlayerDataPresenter and
 * hands it, with each non-null fragment, to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlayerDataFragmentMembersInjector implements MembersInjector<PlayerDataFragment> {
  private final Provider<PlayerDataPresenter> presenterProvider;

  public PlayerDataFragmentMembersInjector(Provider<PlayerDataPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerDataFragment> create(Provider<PlayerDataPresenter> presenterProvider) {
    return new PlayerDataFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerDataFragment instance) {
    // A null fragment is refused with a NullPointerException; the assert in the constructor runs
    // only when Java assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

}
