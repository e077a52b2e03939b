/*
 * Gives a SchedulesTabFragment its presenter. create() wraps a Provider of SchedulesTabPresenter.
 * injectMembers() throws NullPointerException for a null fragment, then hands the fragment and the
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule;

public final class SchedulesTabFragmentMembersInjector implements dagger.MembersInjector<SchedulesTabFragment> {
  private final javax.inject.Provider<SchedulesTabPresenter> presenterProvider;

  public SchedulesTabFragmentMembersInjector(javax.inject.Provider<SchedulesTabPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled, so without them a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SchedulesTabFragment> create(javax.inject.Provider<SchedulesTabPresenter> presenterProvider) {  
      return new SchedulesTabFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchedulesTabFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
