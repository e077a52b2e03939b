/*
 * Rx completion callback that tells the create-lecture presenter to hide its loading indicator
 * once the stream it is subscribed to finishes.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import rx.functions.Action0;

final class CreateLectureCompleteAction implements Action0 {
    private final CreateLecturePresenter presenter;

    private CreateLectureCompleteAction(CreateLecturePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(CreateLecturePresenter presenter) {
        return new CreateLectureCompleteAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
