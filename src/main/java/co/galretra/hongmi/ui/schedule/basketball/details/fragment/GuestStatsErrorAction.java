/*
 * Error callback for the guest fetchTeamStatus request. It casts the value to Throwable and calls
 * onGuestStatsError, which shows ApiException messages through the view and prints anything else.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import rx.functions.Action1;

final class GuestStatsErrorAction implements Action1 {
  private final BasketballAnalyzePresenter presenter;

  private GuestStatsErrorAction(BasketballAnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BasketballAnalyzePresenter presenter) {
    return new GuestStatsErrorAction(presenter);
  }

  @Override
  public void call(Object error) {
    presenter.onGuestStatsError((Throwable) error);
  }
}
