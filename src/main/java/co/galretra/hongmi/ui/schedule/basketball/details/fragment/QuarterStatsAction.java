/*
 * Success callback for the fetchQtDetail request. It casts the value to MatchDetail and calls
 * onQuarterStatsLoaded, which clears the recent record section and refills it from the list.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import co.galretra.hongmi.entity.MatchDetail;
import rx.functions.Action1;

final class QuarterStatsAction implements Action1 {
  private final BasketballAnalyzePresenter presenter;

  private QuarterStatsAction(BasketballAnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BasketballAnalyzePresenter presenter) {
    return new QuarterStatsAction(presenter);
  }

  @Override
  public void call(Object detail) {
    presenter.onQuarterStatsLoaded((MatchDetail) detail);
  }
}
