/*
 * Rx error callback that casts the emitted object to Throwable and forwards it to
 * CouponsPresenter.onCurrentCouponError; a value that is not a Throwable throws
 * ClassCastException.
 */
package co.galretra.hongmi.ui.user;

import rx.functions.Action1;

final class CouponsErrorAction implements Action1{
    private final CouponsPresenter presenter;

    private CouponsErrorAction(CouponsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CouponsPresenter presenter) {
        return new CouponsErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onCurrentCouponError((Throwable) error);
    }
}
