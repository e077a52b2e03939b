package co.galretra.hongmi.ui.schedule;

public final class SchedulesTabFragmentMembersInjector implements a.a_2<SchedulesTabFragment> {
  private final javax.a.a_2<SchedulesTabPresenter> presenterProvider;

  public SchedulesTabFragmentMembersInjector(javax.a.a_2<SchedulesTabPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<SchedulesTabFragment> create(javax.a.a_2<SchedulesTabPresenter> presenterProvider) {  
      return new SchedulesTabFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchedulesTabFragment instance) {  
    // A null fragment fails here with a clear message rather than inside the helper that applies
    // the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.c.b_2.a(instance, presenterProvider);
  }
}
