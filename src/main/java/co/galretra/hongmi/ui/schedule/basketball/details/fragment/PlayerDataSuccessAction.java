/*
 * Success callback for PlayerDataPresenter.loadData. It casts the value to Lineup and calls
 * onSquadLoaded, which lays out the lineup and alternate lists straight away.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import co.galretra.hongmi.entity.Lineup;
import rx.functions.Action1;

final class PlayerDataSuccessAction implements Action1 {
  private final PlayerDataPresenter presenter;

  private PlayerDataSuccessAction(PlayerDataPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PlayerDataPresenter presenter) {
    return new PlayerDataSuccessAction(presenter);
  }

  @Override
  public void call(Object lineup) {
    presenter.onSquadLoaded((Lineup) lineup);
  }
}
