/*
 * Success callback of loadTopLectures: casts the emitted value to a raw List and gives it to
 * LobbyPresenter.showTopLectures, which passes it to view.showNewMatches.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import rx.functions.Action1;

import java.util.List;

final class SetLectureListAction implements Action1 {
    private final LobbyPresenter presenter;

    private SetLectureListAction(LobbyPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LobbyPresenter presenter) {
        return new SetLectureListAction(presenter);
    }

    @Override
    public void call(Object target) {
        presenter.showTopLectures((List) target);
    }
}
