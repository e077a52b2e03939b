/*
 * Rx error callback bound to one LectureCommendPresenter. create wraps the presenter, and call
 * casts the emitted value to Throwable and passes both to the static dispatchDeleteError.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import rx.functions.Action1;

/**
 * Error callback that forwards the Throwable to dispatchDeleteError.
 */
final class LoadErrorAction implements Action1 {
  private final LectureCommendPresenter presenter;

  private LoadErrorAction(LectureCommendPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LectureCommendPresenter presenter) {
    return new LoadErrorAction(presenter);
  }

  @Override
  public void call(Object value) {
    // A value that is not a Throwable fails the cast with ClassCastException before
    // dispatchDeleteError is reached.
    LectureCommendPresenter.dispatchDeleteError(presenter, (Throwable) value);
  }
}
