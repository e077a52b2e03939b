/*
 * Error callback for the guest future-games request. It casts the emitted value to Throwable and
 * forwards it to onGuestDetailsError on the presenter it was created with.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import rx.functions.Action1;

final class GuestDetailsErrorAction implements Action1 {
  private final BasketballAnalyzePresenter presenter;

  private GuestDetailsErrorAction(BasketballAnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BasketballAnalyzePresenter presenter) {
    return new GuestDetailsErrorAction(presenter);
  }

  @Override
  public void call(Object error) {
    presenter.onGuestDetailsError((Throwable) error);
  }
}
