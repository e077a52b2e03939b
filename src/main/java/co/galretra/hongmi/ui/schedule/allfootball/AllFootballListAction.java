/*
 * Last step of showFilteredSchedules: the filtered groups reach showSchedules, which passes them
 * to the view's onSchedulesLoaded.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import java.util.List;

import rx.functions.Action1;

final class AllFootballListAction implements Action1 {
  private final AllFootballSchedulePresenter presenter;

  private AllFootballListAction(AllFootballSchedulePresenter presenter) {  
    this.presenter = presenter;
  }

  @Override
  public void call(Object o) {  
    presenter.showSchedules((List) o);
  }

  public static Action1 create(AllFootballSchedulePresenter presenter) {  
    return new AllFootballListAction(presenter);
  }
}
