/*
 * Error callback for the guest player request. It is kept as one shared instance with no state,
 * because the static onGuestPlayersError it calls needs no presenter.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import rx.functions.Action1;

final class GuestPlayersErrorAction implements Action1 {
  private static final GuestPlayersErrorAction instance = new GuestPlayersErrorAction();

  private GuestPlayersErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object error) {
    BasketballAnalyzePresenter.onGuestPlayersError((Throwable) error);
  }
}
