/*
 * Loads a plan for the details fragment in two steps: first the plan detail by id, then, once the
 * detail is shown, the first page of its stat rows from offset 0. Later pages come through
 * loadMore with the caller's skip offset. Each response or error ends the view's refresh state,
 * except a detail success, which leaves that to the page load it starts. hasMore records whether
 * another page should be requested.
 */
package co.galretra.hongmi.ui.financial;

import android.os.Bundle;

import co.galretra.hongmi.entity.PlanDetail;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.HomeApi;

import java.util.List;

public class FinancialDetailsFragmentPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<FinancialDetailsFragment> {
    private HomeApi apiService;

    private int financialId;

    public FinancialDetailsFragmentPresenter(HomeApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        // financialId comes from the "id" key that the fragment puts in its arguments; if it is
        // never set it stays 0, which loadData treats as no plan.
        financialId = state.getInt("id");
    }

    @Override
    public void loadData() {
        // hasMore is cleared up front, so no load-more runs until a full page has arrived.
        hasMore = false;
        if (financialId > 0) {
            loadDetail();
        } else {
            // A missing or non-positive id closes the host activity instead of sending a request.
            view.getActivity().finish();
        }
    }

    @Override
    public void loadMore(int skip) {
        loadPage(skip);
    }

    private void loadDetail() {
        addSubscription(apiService
                .loadDetail(financialId)
                .subscribe(
                        this::handleDetail,
                        this::handleDetailError
                ));
    }

    private void handleDetail(PlanDetail detail) {
        view.showDetail(detail);
        loadPage(0);
    }

    private void handleDetailError(Throwable error) {
        view.refreshComplete();
        if (error instanceof ApiException) {
            // Server errors map their code through ResultCode to a message shown by showLoading;
            // any other failure only prints its stack trace.
            ResultCode errorCode = ResultCode.getError(((ApiException) error).getCode());
            view.showLoading(ResultCode.getErrorMsg(errorCode));
        } else {
            error.printStackTrace();
        }
    }

    private void loadPage(int skip) {
        addSubscription(apiService
                .loadComments(financialId, skip)
                .subscribe(
                        this::handlePage,
                        this::handlePageError
                ));
    }

    private void handlePage(List items) {
        view.refreshComplete();
        // Paging rule: a page of 20 or more rows sets hasMore true, and fewer rows end paging. For
        // example, 20 rows allow the next loadMore, 7 rows are shown and stop paging, and a null
        // or empty page stops paging and leaves the shown list untouched.
        if (items != null && items.size() > 0) {
            if (items.size() < 20) {
                hasMore = false;
            } else {
                hasMore = true;
            }
            view.showItems(items);
        } else {
            hasMore = false;
        }
    }

    private void handlePageError(Throwable error) {
        // refreshComplete() runs on failure as well as on success.
        view.refreshComplete();
        if (error instanceof ApiException) {
            ResultCode errorCode = ResultCode.getError(((ApiException) error).getCode());
            view.showLoading(ResultCode.getErrorMsg(errorCode));
        } else {
            error.printStackTrace();
        }
    }
}
