/*
 * Loads one ranking list for RankingFragment and sends follow changes. restoreState reads the list
 * type from the fragment's arguments, loadData requests records with that type, and the result
 * shows either the list or an empty state. followUser posts a follow status, ignores success and
 * reports errors except two follow-state codes.
 */
package co.galretra.hongmi.ui.quiz;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;

import java.util.List;

public class RankingPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<RankingFragment> {

    /**
     * Starts at 1, but restoreState replaces it with the data_type argument, which falls back to 0
     * when absent.
     */
    private int dataType = 1;
    private ApiService2 repository;
    private AppState app;

    public RankingPresenter(ApiService2 repository, AppState appState) {
        this.repository = repository;
        this.app = appState;

    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        dataType = view.getArguments().getInt("data_type", 0);
    }

    @Override
    public void loadData() {
        // Only this first request is made, with fixed 0, 10 and 1 around dataType; loadMore does
        // nothing.
        addSubscription(
                repository.getBetRecords(0, 10, dataType, 1)
                        .subscribe(this::onRankingLoaded, this::onLoadError));

    }

    @Override
    public void loadMore(int offset) {
    }

    private void onRankingLoaded(List rankList) {
        view.hideLoadingDialog();
        // A null or empty list, such as size 0, shows the empty state instead of the ranking.
        if (rankList != null && rankList.size() > 0) {
            view.showRanking(rankList);
        } else {
            view.showEmpty();
        }
    }


    private void onLoadError(Throwable throwable) {
        view.hideLoadingDialog();
        // Any failure shows the empty state first; only ApiException adds a mapped message.
        view.showEmpty();
        if (throwable instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取榜单失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
        }
    }


    /**
     * Sends followStatus for expertId. A successful response is discarded.
     */
    public void followUser(int followStatus, int expertId) {
        // The request takes expertId first and followStatus second, the reverse of this method's
        // parameters.
        addSubscription(repository.followUser(expertId, followStatus).subscribe(RankingPresenter::ignoreResponse, this::onFollowError));

    }

    private static void ignoreResponse(ApiResponse apiResponse) {
        // do nothing
    }

    private void onFollowError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // These two codes return without any message.
            if (apiException.getCode() == ResultCode.HAS_BEEN_CANCEL_FOLLOW.code
                    || apiException.getCode() == ResultCode.HAS_BEEN_FOLLOW.code) {
                return;
            }
            ResultCode resultCode = ResultCode.getError(apiException.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            throwable.printStackTrace();
        }
    }

    public int getDataType() {
        return dataType;
    }

    public AppState getApp() {
        return app;
    }

}
