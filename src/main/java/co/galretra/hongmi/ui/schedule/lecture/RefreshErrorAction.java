package co.galretra.hongmi.ui.schedule.lecture;

import rx.functions.Action1;

/**
 * Error callback that forwards the Throwable to dispatchAccountError, apart from the other error paths.
 */
final class RefreshErrorAction implements Action1 {
  private final LectureCommendPresenter presenter;

  private RefreshErrorAction(LectureCommendPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(LectureCommendPresenter presenter) {
    return new RefreshErrorAction(presenter);
  }

  @Override
  public void call(Object value) {
    LectureCommendPresenter.dispatchAccountError(presenter, (Throwable) value);
  }
}
