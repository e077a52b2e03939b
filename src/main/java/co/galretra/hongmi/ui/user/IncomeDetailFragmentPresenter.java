/*
 * Loads wallet data for UserIncomeDetailFragment and sends the outcome back to it. onStart fetches
 * only when AppState reports a logged-in user, and the request is registered through
 * addSubscription. A result reaches showDetail through IncomeFetchCallback, and an error reaches
 * handleDetailError through IncomeFetchErrorCallback. getType and getId read the stored user from
 * AppState.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.WalletInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;

public class IncomeDetailFragmentPresenter extends com.hwangjr.a.a.base.BasePresenterLite<UserIncomeDetailFragment> {
    private ApiService2 apiService;
    private AppState settings;

    public IncomeDetailFragmentPresenter(ApiService2 apiService,
                                         AppState settings) {
        this.apiService = apiService;
        this.settings = settings;
    }

    @Override
    public void onStart() {
        super.onStart();

        // When logged out, no request is made and showIncome is not called.
        if (settings.isLoggedIn()) loadDetail();
    }

    /**
     * 加载钱包信息
     */
    public void loadDetail() {
        addSubscription(apiService.getWalletInfo()
                .subscribe(IncomeFetchCallback.create(this),
                        IncomeFetchErrorCallback.create(this)));
    }

    /**
     * 显示钱包信息
     */
    void showDetail(WalletInfo walletInfo) {
        view.showIncome(walletInfo);
    }

    /**
     * 处理钱包信息加载错误
     */
    void handleDetailError(Throwable throwable) {
        // Only an ApiException carries a code that ResultCode can map to a message for the toast;
        // any other error is printed and shows nothing on screen.
        if (throwable instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) throwable).getCode());
            view.showToast(ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
        }
    }

    public int getType() {
        return settings.getUser().type;
    }

    public int getId() {
        return settings.getUser().id;
    }
}
