/*
 * Loads one plan period for FinancialPeriodActivity and refreshes it after a term request.
 * restoreState reads the period id from the activity's intent and starts loadPeriod, which sends
 * its result to view.showPeriod. loadDetails requests a term and, on success, runs loadPeriod
 * again, so the whole period is reloaded. Errors with an ApiException code show that code's
 * message through view.showLoading, and other errors are only printed.
 */
package co.galretra.hongmi.ui.financial;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.RecommendPlan;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.HomeApi;
import co.galretra.hongmi.network.response.ApiResponse;

public class FinancialPeriodPresenter extends com.hwangjr.a.a.base.BasePresenter<FinancialPeriodActivity> {
    private HomeApi dataManager;
    private AppState userManager;
    /**
     * Stays 0 until restoreState runs, and a missing "id" extra also gives 0. A loadPeriod or
     * loadDetails call before then queries period 0.
     */
    private int periodId;

    public FinancialPeriodPresenter(HomeApi dataManager, AppState userManager) {
        this.dataManager = dataManager;
        this.userManager = userManager;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // The view must already be attached here, because its intent is read before the first
        // load.
        periodId = view.getIntent().getIntExtra("id", 0);
        loadPeriod();
    }

    public void loadPeriod() {
        addSubscription(dataManager.loadSummary(periodId)
                .subscribe(o -> showPeriod((RecommendPlan) o),
                        e -> handleLoadError(e)));
    }

    final void handleLoadError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }

    public boolean isLoggedIn() {
        return userManager.isLoggedIn();
    }

    /**
     * The term response itself is ignored. Any success just reloads the period through
     * reloadAfterBuy.
     */
    public void loadDetails(int termId) {
        addSubscription(dataManager.loadTerm(termId)
                .subscribe(o -> reloadAfterBuy((ApiResponse) o),
                        e -> handleError(e)));
    }

    private void showPeriod(RecommendPlan planDetail) {
        view.showPeriod(planDetail);
    }

    private void reloadAfterBuy(ApiResponse result) {
        loadPeriod();
    }

    private void handleError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }
}
