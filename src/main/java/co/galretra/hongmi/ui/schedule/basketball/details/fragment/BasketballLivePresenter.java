/*
 * saveState is the entry point: it stores the "qt_id" value from the Bundle, defaulting to 0, and
 * calls loadData, which starts two ScheduleApi requests and registers both through
 * addSubscription. The detail observer clears and redraws the score section. The statistics list
 * arrives through BasketballLiveListAction and onListLoaded, which clear and rebuild the rows.
 * Both requests share the same error handling, written inline for the detail request and in
 * showError for the list.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;

import java.util.List;

import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.entity.MatchTeams;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;

import com.hwangjr.a.a.base.BasePresenterLite;

import rx.Observer;

/**
 * Requests a match's detail and its live statistics list for the id restored under "qt_id", and
 * passes the results to view.
 */
public class BasketballLivePresenter extends BasePresenterLite<BasketballLiveFragment> {

    private ScheduleApi dataManager;
    /**
     * This is set only in saveState; loadData, the list request and showMatch all read it.
     */
    private int qtId;

    public BasketballLivePresenter(ScheduleApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);

        // A missing key yields 0, which is then used as the id, and a null Bundle throws
        // NullPointerException here.
        qtId = outState.getInt("qt_id", 0);
        loadData();
    }

    public void loadData() {
        loadDataById(qtId);
    }

    public void loadDataById(final int qt_id) {
        // The detail request uses the qt_id argument, while the list request below and showMatch
        // use the qtId field; when called through loadData, the two are equal.
        addSubscription(dataManager.fetchScheduleQtDetail(0, qt_id)
                .subscribe(new Observer<MatchDetail>() {

                    @Override
                    public void onNext(MatchDetail match) {
                        showMatch(match);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only an ApiException gets a visible message, built from its code via
                        // ResultCode; any other error is just printed.
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException)throwable;
                            ResultCode error = ResultCode.getError(e.getCode());
                            view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
                        } else {
                            throwable.printStackTrace();
                        }
                    }

                    public void showMatch(MatchDetail match) {
                        view.clearScoreDetails();
                        view.showMatch(match, qtId);
                    }
                }));

        // Nothing here orders the two subscriptions, so the statistics rows may be drawn before or
        // after the match detail.
        addSubscription(dataManager.fetchScheduleQts(0, qtId).subscribe
                (BasketballLiveListAction.create(this),
                        BasketballLiveErrorAction.create(this)));
    }

    void onListLoaded(List<MatchTeams> matchLiveList) {
        // Clearing first stops rows from an earlier load from piling up when loadData runs again.
        view.clearStatistics();
        addLiveItems(matchLiveList);
    }

    void showError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException e = (ApiException)throwable;
            ResultCode error = ResultCode.getError(e.getCode());
            view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
    }

    public void addLiveItems(List<MatchTeams> matchLiveItemList) {
        // A null list throws NullPointerException in this loop, and an empty list leaves the
        // statistics cleared.
        for (MatchTeams matchLiveItem : matchLiveItemList) {
            // 过滤掉空的部位数据
            if (matchLiveItem.homeTeam != null && !matchLiveItem.homeTeam.equals("")) {
                view.addStatisticsView(view.createStatisticsRow(matchLiveItem.homeTeam, matchLiveItem.guestTeam,
                                matchLiveItem.description));
            }
        }
    }
}
