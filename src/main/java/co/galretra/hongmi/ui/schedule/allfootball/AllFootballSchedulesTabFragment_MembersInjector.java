/*
 * Dagger members injector for AllFootballSchedulesTabFragment: injectMembers rejects a null
 * fragment with NullPointerException, then lets the MVP support-fragment injector set the
 * presenter from the provider held since construction. create is the static entry point and only
 * wraps the constructor.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllFootballSchedulesTabFragment_MembersInjector implements MembersInjector<AllFootballSchedulesTabFragment> {
  private final Provider<AllFootballSchedulesTabPresenter> presenterProvider;

  public AllFootballSchedulesTabFragment_MembersInjector(
      Provider<AllFootballSchedulesTabPresenter> presenterProvider) {  
    // With assertions disabled, as by default, a null provider passes this check unnoticed.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllFootballSchedulesTabFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider); 
  }

  public static MembersInjector<AllFootballSchedulesTabFragment> create(Provider<AllFootballSchedulesTabPresenter> presenterProvider) {  
    return new AllFootballSchedulesTabFragment_MembersInjector(presenterProvider);
  }
}
