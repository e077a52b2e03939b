/*
 * Adapts the featured-lecture request's success callback into LobbyPresenter.showFeaturedLectures,
 * casting the emitted value to a raw List.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import rx.functions.Action1;

import java.util.List;

final class AddLectureListAction implements Action1 {
    private final LobbyPresenter presenter;

    private AddLectureListAction(LobbyPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LobbyPresenter presenter) {
        return new AddLectureListAction(presenter);
    }

    @Override
    public void call(Object target) {
        // A value that is not a List fails here with ClassCastException.
        presenter.showFeaturedLectures((List) target);
    }
}
