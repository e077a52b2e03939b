/*
 * Dagger members injector for AllFootballFocusFragment: injectMembers rejects a null fragment with
 * NullPointerException, then lets the MVP support-fragment injector set the presenter from the
 * provider held since construction.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllFootballFocusFragment_MembersInjector implements MembersInjector<AllFootballFocusFragment> {
  private final Provider<AllFootballFocusPresenter> presenterProvider;

  public AllFootballFocusFragment_MembersInjector(Provider<AllFootballFocusPresenter> presenterProvider) {  
    // With assertions disabled, as by default, a null provider is accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllFootballFocusFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider); 
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static MembersInjector<AllFootballFocusFragment> create(Provider<AllFootballFocusPresenter> presenterProvider) {  
    return new AllFootballFocusFragment_MembersInjector(presenterProvider);
  }
}
