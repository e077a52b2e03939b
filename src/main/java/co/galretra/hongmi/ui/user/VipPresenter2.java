/*
 * Loads VIP info for a VipFragment each time the presenter starts, and reloads it after a buy
 * request succeeds. Requests come from ApiService2 and are tied to the presenter through
 * addSubscription, with small Action1 listeners calling back into the package-private handlers
 * here. The error handlers show the ResultCode message for an ApiException and only print other
 * throwables.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.entity.VipInfoResponse;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;

public class VipPresenter2 extends com.hwangjr.a.a.base.BasePresenterLite<VipFragment> {
    private ApiService2 service;

    public VipPresenter2(ApiService2 service) {
        this.service = service;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The info is requested on every onStart call, not only the first.
        loadVipInfo();
    }

    public void loadVipInfo() {
        addSubscription(service.getSignInfo().subscribe(VipInfoSuccessListener.create(this), VipInfoErrorListener.create(this)));
    }

    void showVipInfo(VipInfoResponse response) {
        view.showVipInfo(response);
    }

    /**
     * An ApiException code is mapped to a ResultCode message and passed to showLoading. Any other throwable
     * is only printed, so nothing is shown for it.
     */
    void onInfoError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    public void buyVip(int id) {
        // The id goes to service.recordVideoView; on success, onBuySuccess calls loadVipInfo
        // again.
        addSubscription(service.recordVideoView(id).subscribe(VipBuySuccessListener.create(this), VipBuyErrorListener.create(this)));
    }

    void onBuySuccess(ApiResponse response) {
        // No message is shown on success; the reloaded info is what updates the view.
        loadVipInfo();
    }

    void onBuyError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }
}
