/*
 * Rx success callback that casts the emitted value to PopupConfig and passes it to
 * CouponsPresenter.onCurrentCouponLoaded; any other type throws ClassCastException, while null
 * passes through the cast.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.entity.PopupConfig;

import rx.functions.Action1;

final class CouponsResultAction implements Action1 {
    private final CouponsPresenter presenter;

    private CouponsResultAction(CouponsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CouponsPresenter presenter) {
        return new CouponsResultAction(presenter);
    }

    @Override
    public void call(Object currentCoupon) {
        presenter.onCurrentCouponLoaded((PopupConfig) currentCoupon);
    }
}
