/*
 * Success callback for the guest fetchTeamList request. The value is cast to a list of TeamRecord
 * and handed to onGuestPlayersLoaded; the cast is unchecked, so element types are only checked
 * when the rows read them.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import java.util.List;

import co.galretra.hongmi.entity.TeamRecord;
import rx.functions.Action1;

final class GuestPlayersAction implements Action1 {
  private final BasketballAnalyzePresenter presenter;

  private GuestPlayersAction(BasketballAnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BasketballAnalyzePresenter presenter) {
    return new GuestPlayersAction(presenter);
  }

  @Override
  public void call(Object players) {
    presenter.onGuestPlayersLoaded((List<TeamRecord>) players);
  }
}
