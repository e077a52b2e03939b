/*
 * RxJava success callback for saving a handout. It casts each emitted item to ApiResponse and
 * passes it to CreateHandoutsPresenter.onSaveSuccess, which posts an event and finishes the
 * screen.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class HandoutsSaveAction implements Action1 {
  private final CreateHandoutsPresenter presenter;

  private HandoutsSaveAction(CreateHandoutsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(CreateHandoutsPresenter presenter) {
    return new HandoutsSaveAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onSaveSuccess((ApiResponse) o);
  }
}
