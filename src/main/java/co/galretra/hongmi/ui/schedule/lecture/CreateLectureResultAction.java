/*
 * Rx success callback for one uploaded batch: it remembers the page index and the comment list the
 * batch belongs to, and hands them with the emitted ImageUrls2 to the presenter's batch handler.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.entity.ImageUrls2;

import rx.functions.Action1;

import java.util.List;

final class CreateLectureResultAction implements Action1 {
    private final CreateLecturePresenter presenter;
    private final int page;
    private final List comments;

    private CreateLectureResultAction(CreateLecturePresenter presenter, int page, List comments) {
        this.presenter = presenter;
        this.page = page;
        this.comments = comments;
    }

    public static Action1 create(CreateLecturePresenter presenter, int page, List comments) {
        return new CreateLectureResultAction(presenter, page, comments);
    }

    @Override
    public void call(Object value) {
        // Emitted values of any type other than ImageUrls2 fail here with a ClassCastException.
        presenter.onBatchUploaded(page, comments, (ImageUrls2) value);
    }
}
