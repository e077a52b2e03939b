package co.galretra.hongmi.ui.schedule;

public final class SchedulesTabPresenterFactory implements a.a.b_2<SchedulesTabPresenter> {
  private final a.a_2<SchedulesTabPresenter> membersInjector;

  public SchedulesTabPresenterFactory(a.a_2<SchedulesTabPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SchedulesTabPresenter b() {  
    // Each call returns a new presenter, with members injected before it is handed out.
    return a.a.c.a(membersInjector, new SchedulesTabPresenter());
  }

  public static a.a.b_2<SchedulesTabPresenter> create(a.a_2<SchedulesTabPresenter> membersInjector) {  
      return new SchedulesTabPresenterFactory(membersInjector);
  }
}
