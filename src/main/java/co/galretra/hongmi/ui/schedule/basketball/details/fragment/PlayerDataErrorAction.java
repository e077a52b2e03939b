/*
 * Error callback for PlayerDataPresenter.loadData. It casts the emitted value to Throwable and
 * passes it to onLoadError, which shows a failure message in every case.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import rx.functions.Action1;

final class PlayerDataErrorAction implements Action1 {
  private final PlayerDataPresenter presenter;

  private PlayerDataErrorAction(PlayerDataPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PlayerDataPresenter presenter) {
    return new PlayerDataErrorAction(presenter);
  }

  @Override
  public void call(Object error) {
    presenter.onLoadError((Throwable) error);
  }
}
