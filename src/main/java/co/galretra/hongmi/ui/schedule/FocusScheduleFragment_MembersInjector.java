/*
 * Injects a FocusScheduleFragment through the MVP base injector and nothing else, with no field
 * injection of its own; a null fragment is rejected with NullPointerException.
 */
package co.galretra.hongmi.ui.schedule;

import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusPresenter;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector; the presenter provider is handed to MvpSupportFragmentInjector.injectPresenter.
 */
public final class FocusScheduleFragment_MembersInjector implements MembersInjector<FocusScheduleFragment> {
  private final Provider<AllFootballFocusPresenter> presenterProvider;

  public FocusScheduleFragment_MembersInjector(Provider<AllFootballFocusPresenter> presenterProvider) {
    // An assert, so a null provider is caught here only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FocusScheduleFragment> create(
      Provider<AllFootballFocusPresenter> presenterProvider) {

    return new FocusScheduleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FocusScheduleFragment instance) {
    if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
          }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
