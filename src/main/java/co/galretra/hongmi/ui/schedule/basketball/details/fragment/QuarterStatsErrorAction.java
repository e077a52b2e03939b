/*
 * Error callback for the fetchQtDetail request. It is one stateless shared instance calling the
 * static onQuarterStatsError, so a failure leaves the recent records unchanged.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import rx.functions.Action1;

final class QuarterStatsErrorAction implements Action1 {
  private static final QuarterStatsErrorAction instance = new QuarterStatsErrorAction();

  private QuarterStatsErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object error) {
    BasketballAnalyzePresenter.onQuarterStatsError((Throwable) error);
  }
}
