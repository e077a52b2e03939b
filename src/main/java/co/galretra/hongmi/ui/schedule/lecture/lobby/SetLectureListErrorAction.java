/*
 * Error callback of loadTopLectures that forwards to LobbyPresenter.showTopLoadError, which prints
 * non-API errors and shows an API error only to a logged-in user.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import rx.functions.Action1;

final class SetLectureListErrorAction implements Action1 {
    private final LobbyPresenter presenter;

    private SetLectureListErrorAction(LobbyPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LobbyPresenter presenter) {
        return new SetLectureListErrorAction(presenter);
    }

    @Override
    public void call(Object target) {
        presenter.showTopLoadError((Throwable) target);
    }
}
