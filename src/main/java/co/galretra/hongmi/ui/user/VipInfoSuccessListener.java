/*
 * Forwards the VipInfoResponse from the request made by VipPresenter2.loadVipInfo to showVipInfo,
 * which hands it to the view; the raw Action1 item is cast unchecked.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.entity.VipInfoResponse;

import rx.functions.Action1;

final class VipInfoSuccessListener implements Action1 {
    private final VipPresenter2 presenter;

    private VipInfoSuccessListener(VipPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(VipPresenter2 presenter) {
        return new VipInfoSuccessListener(presenter);
    }

    @Override
    public void call(Object item) {
        presenter.showVipInfo((VipInfoResponse) item);
    }
}
