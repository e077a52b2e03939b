/*
 * Supplies the source of the showFilteredSchedules pipeline: on subscription it hands the
 * subscriber to emitSchedules, which emits the filter items built from the loaded groups and then
 * completes.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class AllFootballEmitAction implements Observable.OnSubscribe {
  private final AllFootballSchedulePresenter presenter;

  private AllFootballEmitAction(AllFootballSchedulePresenter presenter) {  
    this.presenter = presenter;
  }

  @Override
  public void call(Object o) {  
    presenter.emitSchedules((Subscriber<? super List>) o);
  }

  public static Observable.OnSubscribe create(AllFootballSchedulePresenter presenter) {  
    return new AllFootballEmitAction(presenter);
  }
}
