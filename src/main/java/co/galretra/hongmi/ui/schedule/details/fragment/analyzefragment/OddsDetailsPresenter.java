/*
 * Fetches the odds summary for one schedule and bank and hands it to OddsDetailsFragment.
 * saveState reads the ids and calls loadOdds, which the fragment also calls on a refresh event.
 * Results return through OddsDetailsSuccessAction and OddsDetailsErrorAction into the private
 * handlers. Before display, onOddsLoaded may append an average row to the companies list.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.CompanyOdds;
import co.galretra.hongmi.entity.OddsSummary;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;

public class OddsDetailsPresenter extends com.hwangjr.a.a.base.BasePresenterLite<OddsDetailsFragment> {
    private AppState appConfig;
    private ScheduleApi api;
    private int scheduleId,bankName;

    public OddsDetailsPresenter(ScheduleApi api, AppState appState) {
        this.appConfig = appState;
        this.api = api;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        if (state != null) {
            scheduleId = state.getInt("key_schedule_id");
            // With a null bundle both values keep their earlier values, which are 0 for a new
            // presenter.
            bankName = state.getInt("bankName");
        }
        loadOdds();
    }

    public void loadOdds() {
        // Uses the ids kept from saveState(Bundle), 0 if none were read.
        addSubscription(api.fetchScheduleSummary(scheduleId,bankName)
                        .subscribe(OddsDetailsSuccessAction.create(this), OddsDetailsErrorAction.create(this))
        );
    }

    /**
     * @param oddsSummary 赔率详情
     */
    private void onOddsLoaded(OddsSummary oddsSummary) {
        // 有平均赔率时在列表末尾追加一行平均值
        CompanyOdds odds = new CompanyOdds();
        // The count is taken before the row is added. For example, 5 companies give "5家平均值" and a
        // list of 6 entries.
        odds.companyName = oddsSummary.companies.size() + "家平均值";
        // Without an average current value the row is not added, and the list is shown unchanged.
        // The average origin odds are copied without a null check of their own.
        if (oddsSummary.averageCurrentOdds != null) {
            odds.currentOdds = oddsSummary.averageCurrentOdds;
            odds.originOdds = oddsSummary.averageOriginOdds;
            oddsSummary.companies.add(odds);
        }
        view.showOdds(oddsSummary,bankName);
    }

    private void onOddsError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            // An API error shows a message only for a logged-in user; for others nothing is shown.
            if (appConfig.isLoggedIn()) {
                view.showLoading("获取赔率失败！ " + ResultCode.getErrorMsg(error));
            }
        } else {
            // Non-API failures are printed and shown to the user.
            e.printStackTrace();
            view.showLoading("获取赔率失败！");
        }
    }

    /**
     * These static entry points let the action classes reach the private handlers.
     */
    static void dispatchOdds(OddsDetailsPresenter presenter, OddsSummary oddsSummary) {
        presenter.onOddsLoaded(oddsSummary);
    }

    static void dispatchError(OddsDetailsPresenter presenter, Throwable e) {
        presenter.onOddsError(e);
    }
}
