package co.galretra.hongmi.ui.quiz;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.WalletInfo;

public class CopperBuyPresenter extends com.hwangjr.a.a.base.BasePresenterCompat<CopperBuyDialogFragment> {
    private ApiService2 repository;
    private AppState app;

    public CopperBuyPresenter(ApiService2 repository, AppState appState) {
        this.repository = repository;
        this.app = appState;
        // The wallet request is started by the constructor, so it begins as soon as the factory
        // builds the presenter.
        loadAccount();
    }


    public void loadAccount() {
        addSubscription(repository.getWalletInfo().subscribe(this::onAccountLoaded, this::onSendError));
    }


    private void onAccountLoaded(WalletInfo wallet) {
        // A null wallet changes nothing. If coinBalance has a fraction, the long cast drops it:
        // 12.9 becomes 12.
        if (wallet != null) {
            view.setUserName(app.getUser().nickName);
            view.setBalance((long) wallet.coinBalance);
        }
    }


    /**
     * Loading is hidden and the dialog closed for every error type. Only ApiException adds a
     * message with the mapped result code.
     */
    private void onSendError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("发送失败：" + ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
        }
        view.hideLoadingDialog();
        // Without a balance the body stays hidden in a dialog that can't be cancelled, so it closes.
        view.dismissAllowingStateLoss();
    }
}
