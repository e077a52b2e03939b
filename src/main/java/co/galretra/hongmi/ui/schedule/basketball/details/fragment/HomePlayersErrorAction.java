/*
 * Error callback for the host player request. It is one shared stateless instance, because the
 * static onHomePlayersError it calls needs no presenter.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import rx.functions.Action1;

final class HomePlayersErrorAction implements Action1 {
  private static final HomePlayersErrorAction instance = new HomePlayersErrorAction();

  private HomePlayersErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object error) {
    BasketballAnalyzePresenter.onHomePlayersError((Throwable) error);
  }
}
