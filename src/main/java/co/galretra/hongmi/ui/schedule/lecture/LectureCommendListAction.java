/*
 * Rx success callback for a comment-list request that keeps the requested page and forwards the
 * emitted list to the presenter.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import rx.functions.Action1;

import java.util.List;

final class LectureCommendListAction implements Action1 {
    private final LectureCommendPresenter presenter;
    private final int page;

    private LectureCommendListAction(LectureCommendPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    public static Action1 create(LectureCommendPresenter presenter, int page) {
        return new LectureCommendListAction(presenter, page);
    }

    @Override
    public void call(Object value) {
        // Goes through the static dispatch method because onCommentsLoaded is private to the
        // presenter.
        LectureCommendPresenter.dispatchCommentsLoaded(presenter, page, (List) value);
    }
}
