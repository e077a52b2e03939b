/*
 * Rx error callback that casts the emitted value to Throwable and routes it to the comment
 * presenter's list-error handler.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import rx.functions.Action1;

final class LectureCommendErrorAction implements Action1 {
    private final LectureCommendPresenter presenter;

    private LectureCommendErrorAction(LectureCommendPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LectureCommendPresenter presenter) {
        return new LectureCommendErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onListError((Throwable) value);
    }
}
