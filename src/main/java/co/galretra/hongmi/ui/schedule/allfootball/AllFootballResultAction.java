/*
 * Success handler for requestSchedules: the loaded ScheduleGroup list goes to onSchedulesLoaded,
 * which stores it and starts the filter pipeline. The cast is unchecked, so a wrong element type
 * fails only when the items are read.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import co.galretra.hongmi.entity.ScheduleGroup;

import java.util.List;

import rx.functions.Action1;

final class AllFootballResultAction implements Action1 {
  private final AllFootballSchedulePresenter presenter;

  private AllFootballResultAction(AllFootballSchedulePresenter presenter) {  
    this.presenter = presenter;
  }

  @Override
  public void call(Object o) {  
    presenter.onSchedulesLoaded((List<ScheduleGroup>) o);
  }

  public static Action1 create(AllFootballSchedulePresenter presenter) {  
    return new AllFootballResultAction(presenter);
  }
}
