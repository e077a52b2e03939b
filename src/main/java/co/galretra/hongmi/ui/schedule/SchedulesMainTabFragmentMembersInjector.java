/*
 * Gives a SchedulesMainTabFragment its presenter. create() wraps a Provider of
 * SchedulesMainTabPresenter. injectMembers() throws NullPointerException for a null fragment, then
 * hands the fragment and the provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule;

public final class SchedulesMainTabFragmentMembersInjector implements dagger.MembersInjector<SchedulesMainTabFragment> {
  private final javax.inject.Provider<SchedulesMainTabPresenter> presenterProvider;

  public SchedulesMainTabFragmentMembersInjector(javax.inject.Provider<SchedulesMainTabPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled, so without them a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SchedulesMainTabFragment> create(javax.inject.Provider<SchedulesMainTabPresenter> presenterProvider) {  
      return new SchedulesMainTabFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchedulesMainTabFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
