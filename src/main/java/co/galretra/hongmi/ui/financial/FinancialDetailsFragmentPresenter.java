package co.galretra.hongmi.ui.financial;

import android.os.Bundle;

import co.galretra.hongmi.entity.PlanDetail;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.HomeApi;

import java.util.List;

public class FinancialDetailsFragmentPresenter extends com.hwangjr.a.a.c.d<FinancialDetailsFragment> {
    private HomeApi apiService;

    private int financialId;

    public FinancialDetailsFragmentPresenter(HomeApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public void b(Bundle state) {
        super.b(state);
        // A missing "id" argument reads as 0.
        financialId = state.getInt("id");
    }

    @Override
    public void a() {
        a = false;
        // Ids of 0 or less, including a missing argument, close the screen instead of loading.
        if (financialId > 0) {
            loadDetail();
        } else {
            d_3.m().finish();
        }
    }

    @Override
    public void a(int skip) {
        loadPage(skip);
    }

    private void loadDetail() {
        a(apiService
                .loadDetail(financialId)
                .subscribe(
                        this::handleDetail,
                        this::handleDetailError
                ));
    }

    /**
     * The first page loads only after the detail arrives, so the header is bound before any rows
     * appear.
     */
    private void handleDetail(PlanDetail detail) {
        d_3.showDetail(detail);
        loadPage(0);
    }

    /**
     * On a detail error the list is never requested.
     */
    private void handleDetailError(Throwable error) {
        if (error instanceof ApiException) {
            ResultCode errorCode = ResultCode.getError(((ApiException) error).getCode());
            d_3.g(ResultCode.getErrorMsg(errorCode));
        } else {
            error.printStackTrace();
        }
    }

    private void loadPage(int skip) {
        a(apiService
                .loadComments(financialId, skip)
                .subscribe(
                        this::handlePage,
                        this::handlePageError
                ));
    }

    /**
     * A null or empty page leaves the shown list unchanged.
     */
    private void handlePage(List items) {
        d_3.o_();
        if (items != null && items.size() > 0) {
            if (items.size() < 20) {
                a = false;
            } else {
                a = false;
            }
            d_3.showItems(items);
        } else {
            a = false;
        }
    }

    private void handlePageError(Throwable error) {
        // o_() runs on failure as well as on success.
        d_3.o_();
        if (error instanceof ApiException) {
            ResultCode errorCode = ResultCode.getError(((ApiException) error).getCode());
            d_3.g(ResultCode.getErrorMsg(errorCode));
        } else {
            error.printStackTrace();
        }
    }
}
