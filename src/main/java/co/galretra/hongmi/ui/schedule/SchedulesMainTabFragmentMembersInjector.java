package co.galretra.hongmi.ui.schedule;

public final class SchedulesMainTabFragmentMembersInjector implements a.a_2<SchedulesMainTabFragment> {
  private final javax.a.a_2<SchedulesMainTabPresenter> presenterProvider;

  public SchedulesMainTabFragmentMembersInjector(javax.a.a_2<SchedulesMainTabPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<SchedulesMainTabFragment> create(javax.a.a_2<SchedulesMainTabPresenter> presenterProvider) {  
      return new SchedulesMainTabFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchedulesMainTabFragment instance) {  
    // A null fragment is rejected here with a clear message. The provider is only asserted, and
    // asserts are skipped unless enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.c.b_2.a(instance, presenterProvider);
  }
}
