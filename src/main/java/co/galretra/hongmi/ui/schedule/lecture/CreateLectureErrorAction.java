/*
 * Rx error callback that casts the emitted value to Throwable and routes it to the create-lecture
 * presenter's upload-error handler.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import rx.functions.Action1;

final class CreateLectureErrorAction implements Action1 {
    private final CreateLecturePresenter presenter;

    private CreateLectureErrorAction(CreateLecturePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CreateLecturePresenter presenter) {
        return new CreateLectureErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onUploadError((Throwable) value);
    }
}
