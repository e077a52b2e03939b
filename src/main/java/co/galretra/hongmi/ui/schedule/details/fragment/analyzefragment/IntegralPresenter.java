/*
 * Loads standings for one schedule and hands them to IntegralFragment. saveState reads the
 * schedule id, type and team ids from the bundle, then subscribes to fetchScheduleDetail. Results
 * come back through IntegralSuccessAction and IntegralErrorAction, which call the static dispatch
 * methods into the private handlers. The type and team ids are also passed on to showIntegral.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.TransactionList;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;

public class IntegralPresenter extends com.hwangjr.a.a.base.BasePresenterLite<IntegralFragment> {
    private AppState appConfig;
    private ScheduleApi api;
    private int type,scheduleId,hostId,guestId;

    public IntegralPresenter(ScheduleApi api, AppState appState) {
        this.appConfig = appState;
        this.api = api;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        if (state != null) {
            // With a null bundle the four ids keep their earlier values, which are 0 on a new
            // presenter. The request is still sent.
            scheduleId = state.getInt("key_schedule_id");
            type = state.getInt(IntegralFragment.TYPE_ARG);
            hostId = state.getInt(IntegralFragment.hostIdArg);
            guestId = state.getInt(IntegralFragment.guestIdArg);
        }
        // addSubscription lets the base presenter hold the subscription. Each saveState call
        // starts a new request.
        addSubscription(api.fetchScheduleDetail(scheduleId,type)
                        .subscribe(IntegralSuccessAction.create(this), IntegralErrorAction.create(this))
        );
    }

    /**
     *
     * @param transactionList 积分榜
     */
    private void onIntegralLoaded(TransactionList transactionList) {
        view.showIntegral(transactionList,hostId,guestId,type);
    }

    private void onIntegralError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            // An API error shows a message only for a logged-in user. Otherwise it ends without
            // any message.
            if (appConfig.isLoggedIn()) {
                view.showLoading("获取积分失败！ " + ResultCode.getErrorMsg(error));
            }
        } else {
            // Non-API failures are printed and shown to the user.
            e.printStackTrace();
            view.showLoading("获取积分失败！");
        }
    }

    /**
     * These package-level entry points let the action classes reach the private handlers.
     */
    static void dispatchIntegral(IntegralPresenter presenter, TransactionList transactionList) {
        presenter.onIntegralLoaded(transactionList);
    }

    static void dispatchError(IntegralPresenter presenter, Throwable e) {
        presenter.onIntegralError(e);
    }
}
