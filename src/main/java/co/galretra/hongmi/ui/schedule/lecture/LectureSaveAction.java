/*
 * RxJava success callback for saving a lecture. It casts each emitted item to ApiResponse and
 * passes it to CreateLecturePresenter.onSaveSuccess, which posts an RxBus event and finishes the
 * screen.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class LectureSaveAction implements Action1 {
  private final CreateLecturePresenter presenter;

  private LectureSaveAction(CreateLecturePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(CreateLecturePresenter presenter) {
    return new LectureSaveAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onSaveSuccess((ApiResponse) o);
  }
}
