/*
 * Completion callback for a page request: calls LobbyPresenter.finishLoading so the view's refresh
 * and load-more states reset once the stream completes.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import rx.functions.Action0;

final class FinishLoadingAction implements Action0 {
    private final LobbyPresenter presenter;

    private FinishLoadingAction(LobbyPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(LobbyPresenter presenter) {
        return new FinishLoadingAction(presenter);
    }

    @Override
    public void call() {
        presenter.finishLoading();
    }
}
