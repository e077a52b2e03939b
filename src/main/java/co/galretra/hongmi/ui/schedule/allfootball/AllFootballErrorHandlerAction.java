/*
 * Routes an error from the schedule request to onLoadError, which ends the refresh, clears the
 * list and shows a message; the cast expects RxJava to deliver a Throwable.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import rx.functions.Action1;

final class AllFootballErrorHandlerAction implements Action1 {
  private final AllFootballSchedulePresenter presenter;

  private AllFootballErrorHandlerAction(AllFootballSchedulePresenter presenter) {  
    this.presenter = presenter;
  }

  @Override
  public void call(Object o) {  
    presenter.onLoadError((Throwable) o);
  }

  public static Action1 create(AllFootballSchedulePresenter presenter) {  
    return new AllFootballErrorHandlerAction(presenter);
  }
}
