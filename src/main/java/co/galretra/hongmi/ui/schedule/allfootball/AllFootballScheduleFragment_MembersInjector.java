/*
 * Dagger members injector for AllFootballScheduleFragment: injectMembers rejects a null fragment
 * with NullPointerException, then lets the MVP support-fragment injector set the presenter from
 * the provider held since construction. create is the static entry point and only wraps the
 * constructor.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllFootballScheduleFragment_MembersInjector implements MembersInjector<AllFootballScheduleFragment> {
  private final Provider<AllFootballSchedulePresenter> presenterProvider;

  public AllFootballScheduleFragment_MembersInjector(
      Provider<AllFootballSchedulePresenter> presenterProvider) {  
    // With assertions disabled, as by default, a null provider passes this check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllFootballScheduleFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider); 
  }

  public static MembersInjector<AllFootballScheduleFragment> create(Provider<AllFootballSchedulePresenter> presenterProvider) {  
    return new AllFootballScheduleFragment_MembersInjector(presenterProvider);
  }
}
