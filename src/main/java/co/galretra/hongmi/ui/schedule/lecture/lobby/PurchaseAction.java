/*
 * Success callback of purchaseLecture: it carries the lecture id in position and hands it, with
 * the ApiResponse, to LobbyPresenter.onPurchased, which opens that lecture's room.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import co.galretra.hongmi.network.response.ApiResponse;
import rx.functions.Action1;

final class PurchaseAction implements Action1 {
    private final LobbyPresenter presenter;
    private final int position;

    private PurchaseAction(LobbyPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    public static Action1 create(LobbyPresenter presenter, int position) {
        return new PurchaseAction(presenter, position);
    }

    @Override
    public void call(Object target) {
        // A value that is not an ApiResponse throws ClassCastException here.
        presenter.onPurchased(position, (ApiResponse) target);
    }
}
