/*
 * Loads and acts on the grouped plan list for FinancialListActivity. loadData requests the groups
 * through initDevice and shows any non-null result. loadPage requests a term and, on success,
 * starts a fresh group load before moving to that term's period screen. Errors that carry a server
 * code are shown through the view; all other errors are printed.
 */
package co.galretra.hongmi.ui.financial;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.ProductPlan;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.HomeApi;
import co.galretra.hongmi.network.response.ApiResponse;

import java.util.ArrayList;
import java.util.List;

public class FinancialListPresenter extends com.hwangjr.a.a.expandable.ExpandablePresenter<FinancialListActivity> {
    private HomeApi apiService;
    private AppState userManager;

    private List<List<ProductPlan>> items = new ArrayList<>();

    public FinancialListPresenter(HomeApi apiService, AppState userManager) {
        this.apiService = apiService;
        this.userManager = userManager;
    }

    @Override
    public void loadData() {
        addSubscription(apiService
                .initDevice()
                .subscribe(this::handleItems, this::handleItemsError));
    }

    private void handleItems(List items) {
        // A null result skips showGroups but still hides the loading dialog, which is hidden on
        // both success and failure.
        if (items != null) {
            view.showGroups(items);
        }
        view.hideLoadingDialog();
    }

    final void handleItemsError(Throwable error) {
        view.hideLoadingDialog();
        if (error instanceof ApiException) {
            ResultCode errorCode = ResultCode.getError(((ApiException) error).getCode());
            // The failure text is a fixed prefix followed by the ResultCode message.
            view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(errorCode));
        } else {
            error.printStackTrace();
        }
    }

    public boolean isLoggedIn() {
        return userManager.isLoggedIn();
    }

    public void loadPage(int termId) {
        addSubscription(apiService
                .loadTerm(termId)
                .subscribe(
                        response -> onPageLoaded(termId, response),
                        this::handleRequestError));
    }

    final void onPageLoaded(int termId, ApiResponse response) {
        // The response content is not read; the groups are reloaded and then the view navigates to
        // the term.
        loadData();
        view.navigateToPeriod(termId);
    }

    void handleRequestError(Throwable error) {
        if (error instanceof ApiException) {
            ResultCode errorCode = ResultCode.getError(((ApiException) error).getCode());
            view.showLoading(ResultCode.getErrorMsg(errorCode));
        } else {
            error.printStackTrace();
        }
    }
}
