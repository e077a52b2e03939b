/*
 * Loads one user's account data by id and hands it to an AccountDataFragment together with the
 * fixed six-label league array. saveState drives the flow: it reads the user id from the bundle,
 * shows the ranking fragment for that id, then starts the load. Failures become a message on the
 * view.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

@Deprecated
public class AccountDataPresenter extends com.hwangjr.a.a.base.BasePresenterLite<AccountDataFragment> {

    private ApiService2 apiService;
    private AppState userSession;
    /**
     * The view receives this same array with every loaded UserInfo, in this order.
     */
    String[] leagues = new String[] {
            "英超",
            "西甲",
            "法甲",
            "德甲",
            "意甲",
            "其它"
    };

    public AccountDataPresenter(
            ApiService2 apiService,
            AppState userSession) {
        this.apiService = apiService;
        this.userSession = userSession;
    }

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        // Bundle.getInt returns 0 when key_user_id is absent, so a missing id still shows the
        // ranking fragment and loads for id 0.
        int userId = bundle.getInt("key_user_id");
        view.showRankingFragment(userId);
        loadAccount(userId);
    }

    public void loadAccount(int userId) {
        addSubscription(
                apiService.getUserInfo(userId)
                        .subscribe(this::showAccount, this::showAccountError));
    }

    private void showAccount(UserInfo userInfo) {
        view.bindData(userInfo, leagues);
    }

    /**
     * An ApiException's code is mapped through ResultCode to a message. Any other error shows a
     * fixed network text and prints the trace.
     */
    private void showAccountError(final Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            view.showLoading("网络异常，请检查网络");
            throwable.printStackTrace();
        }
    }

}
