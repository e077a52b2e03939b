/*
 * Error handler for applyFilter that prints the stack trace through logError; it keeps no state,
 * so one shared instance serves every subscription.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import rx.functions.Action1;

final class AllFootballPrintErrorAction implements Action1 {
  private static final AllFootballPrintErrorAction INSTANCE = new AllFootballPrintErrorAction();

  private AllFootballPrintErrorAction() {  
  }

  @Override
  public void call(Object o) {  
    AllFootballSchedulePresenter.logError((Throwable) o);
  }

  public static Action1 get() {  
    return INSTANCE;
  }
}
