/*
 * Forwards the result of the request started by VipPresenter2.buyVip to onBuySuccess, which
 * reloads the VIP info; the raw Action1 item is cast to ApiResponse.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class VipBuySuccessListener implements Action1 {
    private final VipPresenter2 presenter;

    private VipBuySuccessListener(VipPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(VipPresenter2 presenter) {
        return new VipBuySuccessListener(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.onBuySuccess((ApiResponse) item);
    }
}
