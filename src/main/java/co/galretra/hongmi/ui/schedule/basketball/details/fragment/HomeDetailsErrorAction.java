/*
 * Error callback for the host future-games request. It casts the emitted value to Throwable and
 * forwards it to onHomeDetailsError on the presenter it was created with.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import rx.functions.Action1;

final class HomeDetailsErrorAction implements Action1 {
  private final BasketballAnalyzePresenter presenter;

  private HomeDetailsErrorAction(BasketballAnalyzePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BasketballAnalyzePresenter presenter) {
    return new HomeDetailsErrorAction(presenter);
  }

  @Override
  public void call(Object error) {
    presenter.onHomeDetailsError((Throwable) error);
  }
}
