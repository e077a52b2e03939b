/*
 * Error callback for the home fetchTeamStatus request. The value is cast to Throwable and given to
 * onHomeStatsError on the presenter passed to create.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import rx.functions.Action1;

final class HomeStatsErrorAction implements Action1 {
  private final BasketballAnalyzePresenter presenter;

  private HomeStatsErrorAction(BasketballAnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BasketballAnalyzePresenter presenter) {
    return new HomeStatsErrorAction(presenter);
  }

  @Override
  public void call(Object error) {
    presenter.onHomeStatsError((Throwable) error);
  }
}
