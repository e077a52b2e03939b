/*
 * Passes a purchase failure to LobbyPresenter.onPurchaseError, which prints non-API errors and
 * shows the mapped ResultCode message for an ApiException.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import rx.functions.Action1;

final class PurchaseErrorAction implements Action1 {
    private final LobbyPresenter presenter;

    private PurchaseErrorAction(LobbyPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LobbyPresenter presenter) {
        return new PurchaseErrorAction(presenter);
    }

    @Override
    public void call(Object target) {
        presenter.onPurchaseError((Throwable) target);
    }
}
