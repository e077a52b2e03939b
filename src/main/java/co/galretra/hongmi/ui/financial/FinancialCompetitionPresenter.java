package co.galretra.hongmi.ui.financial;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.HomeApi;
import co.galretra.hongmi.api.ScheduleApi;

import java.util.List;

import rx.Observer;
import timber.log.Timber;

/**
 * Loads the competition list in pages of 20 and sends schedule operations only for a logged-in
 * user.
 */
public class FinancialCompetitionPresenter
        extends com.hwangjr.a.a.recycler.LoadMorePresenter<FinancialCompetitionActivity> {

    private HomeApi dataManager;
    private ScheduleApi contestService;
    private AppState networkState;

    public FinancialCompetitionPresenter(HomeApi dataManager,
                                         ScheduleApi contestService,
                                         AppState networkState) {
        this.dataManager = dataManager;
        this.contestService = contestService;
        this.networkState = networkState;
    }

    /**
     * The no-argument overload always starts from page 0.
     */
    @Override
    public void loadData() {
        requestPage(0);
    }

    @Override
    public void loadMore(int page) {
        requestPage(page);
    }

    /**
     * The page size of 20 here must match the check in handleResult, or a full page would be
     * misread.
     */
    public void requestPage(final int page) {
        addSubscription(dataManager.loadBanners(page, 20)
                .subscribe(o -> handleResult(page, (List) o),
                        e -> handleError(e)));
    }

    private void handleResult(int page, List result) {
        view.refreshComplete();
        view.resetLoadingMore();
        // A null or empty result on page 0 leads to view.showEmptyView(); on a later page it ends loading more.
        // Page 0 replaces the shown data and later pages append to it.
        if (result != null && result.size() > 0) {
            if (page == 0) {
                view.showData(result);
            } else {
                view.addData(result);
            }
            // hasMore is true only when a full page of 20 came back. For example, 13 items sets it to
            // false.
            if (result.size() < 20) {
                hasMore = false;
            } else {
                hasMore = true;
            }
        } else if (page == 0) {
            view.showEmptyView();
        } else {
            hasMore = false;
        }
    }

    private void handleError(Throwable e) {
        view.refreshComplete();
        view.resetLoadingMore();
        // An ApiException shows the mapped server message. Any other error shows a network hint.
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading("获取讲堂赛事失败" + ResultCode.getErrorMsg(error));
        }else{
            view.showLoading("请检查网络连接");
            e.printStackTrace();
        }
    }

    /**
     * The request is sent only when the user is logged in, and otherwise view.navigateToLogin() runs. The lock
     * covers only the subscribe call, not the asynchronous callbacks.
     */
    public synchronized void loadCompetitionRecords(int page ,final int marketId) {
        if(networkState.isLoggedIn()) {
            addSubscription(contestService.submitScheduleOperate(page, marketId, 1)
                    .subscribe(new Observer() {
                @Override
                public void onCompleted() {
                }

                // API errors are only logged. Only other errors reach the user as a message.
                @Override
                public void onError(Throwable e) {
                    if (e instanceof ApiException) {
                        ResultCode error = ResultCode.getError(((ApiException) e).getCode());
                        Timber.d("错误2：" + ResultCode.getErrorMsg(error));
                        e.printStackTrace();
                    } else {
                        e.printStackTrace();
                        view.showLoading("网络异常，请检查！");
                    }
                }

                @Override
                public void onNext(Object objects) {
                }
            }));
        }else{
            view.navigateToLogin();
        }
    }
}
