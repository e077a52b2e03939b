/*
 * Success callback for the guest fetchTeamStatus request. It casts the value to MatchDetail and
 * passes it to onGuestStatsLoaded, which reads its list field.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import co.galretra.hongmi.entity.MatchDetail;
import rx.functions.Action1;

final class GuestStatsAction implements Action1 {
  private final BasketballAnalyzePresenter presenter;

  private GuestStatsAction(BasketballAnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BasketballAnalyzePresenter presenter) {
    return new GuestStatsAction(presenter);
  }

  @Override
  public void call(Object detail) {
    presenter.onGuestStatsLoaded((MatchDetail) detail);
  }
}
