/*
 * Forwards an error from the request started by VipPresenter2.buyVip to onBuyError, casting the
 * raw Action1 item to Throwable.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class VipBuyErrorListener implements Action1 {
    private final VipPresenter2 presenter;

    private VipBuyErrorListener(VipPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(VipPresenter2 presenter) {
        return new VipBuyErrorListener(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.onBuyError((Throwable) item);
    }
}
