/*
 * Routes the featured-lecture request's error callback to LobbyPresenter.showFeaturedLoadError,
 * which reports ApiException codes only to logged-in users.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import rx.functions.Action1;

final class AddLectureListErrorAction implements Action1 {
    private final LobbyPresenter presenter;

    private AddLectureListErrorAction(LobbyPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LobbyPresenter presenter) {
        return new AddLectureListErrorAction(presenter);
    }

    @Override
    public void call(Object target) {
        // This is registered as the onError handler, so the value is a Throwable and the cast
        // holds.
        presenter.showFeaturedLoadError((Throwable) target);
    }
}
