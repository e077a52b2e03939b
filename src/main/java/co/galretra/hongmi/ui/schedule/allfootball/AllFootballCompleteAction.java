/*
 * Adapts the presenter's hideProgress to an RxJava completion callback, so a finished schedule
 * request ends the view's refresh through refreshComplete.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import rx.functions.Action0;

final class AllFootballCompleteAction implements Action0 {
  private final AllFootballSchedulePresenter presenter;

  private AllFootballCompleteAction(AllFootballSchedulePresenter presenter) {  
    this.presenter = presenter;
  }

  @Override
  public void call() {  
    presenter.hideProgress();
  }

  /**
   * Each call wraps the given presenter in a new action; requestSchedules passes it as the
   * completion callback.
   */
  public static Action0 create(AllFootballSchedulePresenter presenter) {  
    return new AllFootballCompleteAction(presenter);
  }
}
