/*
 * RxJava error callback for saving a handout. It casts the received object to Throwable and passes
 * it to CreateHandoutsPresenter.onSaveError, which turns it into a message.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import rx.functions.Action1;

final class HandoutsSaveErrorAction implements Action1 {
  private final CreateHandoutsPresenter presenter;

  private HandoutsSaveErrorAction(CreateHandoutsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(CreateHandoutsPresenter presenter) {
    return new HandoutsSaveErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onSaveError((Throwable) o);
  }
}
