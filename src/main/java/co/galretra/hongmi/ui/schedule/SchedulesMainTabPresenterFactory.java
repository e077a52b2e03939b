package co.galretra.hongmi.ui.schedule;

public final class SchedulesMainTabPresenterFactory implements a.a.b_2<SchedulesMainTabPresenter> {
  private final a.a_2<SchedulesMainTabPresenter> membersInjector;

  public SchedulesMainTabPresenterFactory(a.a_2<SchedulesMainTabPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SchedulesMainTabPresenter b() {  
    // Every call builds a new presenter and runs it through the members injector before returning
    // it.
    return a.a.c.a(membersInjector, new SchedulesMainTabPresenter());
  }

  public static a.a.b_2<SchedulesMainTabPresenter> create(a.a_2<SchedulesMainTabPresenter> membersInjector) {  
      return new SchedulesMainTabPresenterFactory(membersInjector);
  }
}
