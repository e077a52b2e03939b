/*
 * Success callback for one page request; it remembers the page it asked for so
 * LobbyPresenter.showPage can replace the list at 0 or append.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import rx.functions.Action1;

import java.util.List;

final class PageLoadAction implements Action1 {
    private final LobbyPresenter presenter;
    private final int position;

    private PageLoadAction(LobbyPresenter presenter, int position) {
        this.presenter = presenter;
        // Here position holds the page number passed to loadPage.
        this.position = position;
    }

    public static Action1 create(LobbyPresenter presenter, int position) {
        return new PageLoadAction(presenter, position);
    }

    @Override
    public void call(Object target) {
        presenter.showPage(position, (List) target);
    }
}
