/*
 * Sends a failed page request to LobbyPresenter.showPageError, which resets the loading states
 * first and shows an ApiException's message whatever the login state.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import rx.functions.Action1;

final class PageLoadErrorAction implements Action1 {
    private final LobbyPresenter presenter;

    private PageLoadErrorAction(LobbyPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LobbyPresenter presenter) {
        return new PageLoadErrorAction(presenter);
    }

    @Override
    public void call(Object target) {
        presenter.showPageError((Throwable) target);
    }
}
