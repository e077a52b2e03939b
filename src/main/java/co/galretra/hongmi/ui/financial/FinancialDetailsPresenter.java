/*
 * Drives the purchase area of the plan details activity. bindDetail must run first, because it
 * records the plan's termId and the amount to charge, then chooses between showing prices and
 * hiding the buy layout. refreshDisplay reads the stored amount to open a buy dialog or send the
 * user to login. requestDetail reads the stored id to request the term and then move to its period
 * screen.
 */
package co.galretra.hongmi.ui.financial;

import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.PlanDetail;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.HomeApi;
import co.galretra.hongmi.network.response.ApiResponse;

public class FinancialDetailsPresenter extends com.hwangjr.a.a.base.BasePresenter<FinancialDetailsActivity> {
    private HomeApi apiService;
    private AppState userManager;

    private int financialId;
    private int shownAmount;

    public FinancialDetailsPresenter(AppState userManager, HomeApi apiService) {
        this.userManager = userManager;
        this.apiService = apiService;
    }

    /**
     * 初始化数据
     */
    public void bindDetail(PlanDetail detail) {
        financialId = detail.termId;
        // Example: discountType 1 with price 100 and discountPrice 80 stores 100; any other
        // discountType stores 80.
        shownAmount = detail.discountType == 1 ? detail.price : detail.discountPrice;

        // Logged-out users always see prices. Logged-in users see them only when the plan is not
        // already bought and its status is 1; otherwise the buy layout is hidden.
        if (userManager.isLoggedIn()) {
            if (isLimited(detail)) {
                view.setBuyLayoutVisible(View.GONE);
            } else {
                if (detail.status == 1) {
                    view.showPrice(detail.discountType, detail.discountPrice, detail.price);
                } else {
                    view.setBuyLayoutVisible(View.GONE);
                }
            }
        } else {
            view.showPrice(detail.discountType, detail.discountPrice, detail.price);
        }
    }

    private boolean isLimited(PlanDetail detail) {
        return detail.isBought == 1;
    }

    public void refreshDisplay() {
        if (userManager.isLoggedIn()) {
            view.showBuyDialog(shownAmount);
        } else {
            view.navigateToLogin();
        }
    }

    public void requestDetail() {
        addSubscription(apiService
                .loadTerm(financialId)
                .subscribe(
                        response -> onDetailResponse(response),
                        error -> onDetailError(error)
                ));
    }

    private void onDetailResponse(ApiResponse response) {
        // The response body is ignored; any success navigates using the stored financialId.
        view.navigateToPeriod(financialId);
    }

    private void onDetailError(Throwable error) {
        if (error instanceof ApiException) {
            ResultCode errorCode = ResultCode.getError(((ApiException) error).getCode());
            view.showLoading(ResultCode.getErrorMsg(errorCode));
        } else {
            error.printStackTrace();
        }
    }
}
