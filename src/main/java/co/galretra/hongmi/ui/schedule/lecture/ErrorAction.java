package co.galretra.hongmi.ui.schedule.lecture;

import rx.functions.Action1;

/**
 * Error callback: the emitted value must be a Throwable, and it is forwarded to dispatchSubmitError.
 */
final class ErrorAction implements Action1 {
  private final LectureCommendPresenter presenter;

  private ErrorAction(LectureCommendPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LectureCommendPresenter presenter) {
    return new ErrorAction(presenter);
  }

  @Override
  public void call(Object value) {
    LectureCommendPresenter.dispatchSubmitError(presenter, (Throwable) value);
  }
}
