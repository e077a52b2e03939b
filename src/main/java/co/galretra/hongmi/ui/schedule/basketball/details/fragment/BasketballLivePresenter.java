package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;

import java.util.List;

import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.entity.MatchTeams;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;

import com.hwangjr.a.a.base.c;

import rx.e_2;

/**
 * Requests a match's detail and its live statistics list for the id restored under "qt_id", and
 * passes the results to d_3.
 */
public class BasketballLivePresenter extends c<BasketballLiveFragment> {

    private ScheduleApi dataManager;
    private int qtId;

    public BasketballLivePresenter(ScheduleApi dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void b(Bundle outState) {
        super.b(outState);

        // The Bundle must be non-null here. A missing "qt_id" key gives 0.
        qtId = outState.getInt("qt_id", 0);
        // Loading starts as soon as the id is restored.
        loadData();
    }

    public void loadData() {
        loadDataById(qtId);
    }

    public void loadDataById(final int qt_id) {
        // Two separate requests are issued back to back: this one for the match detail and the one
        // below for the list. Their results and errors are handled independently.
        a(dataManager.fetchScheduleQtDetail(0, qt_id)
                .a(new e_2<MatchDetail>() {

                    @Override
                    public void onNext(MatchDetail match) {
                        showMatch(match);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // API failures show the mapped error message through showLoading. Any
                        // other error is only printed.
                        if (throwable instanceof ApiException) {
                            ApiException e = (ApiException)throwable;
                            ResultCode error = ResultCode.getError(e.getCode());
                            d_3.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
                        } else {
                            throwable.printStackTrace();
                        }
                    }

                    public void showMatch(MatchDetail match) {
                        // Runs for every emitted match. Score details are cleared before the new
                        // match is shown.
                        d_3.clearScoreDetails();
                        d_3.showMatch(match, qtId);
                    }
                }));

        a(dataManager.fetchScheduleQts(0, qtId).a
                (BasketballLiveListAction.create(this),
                        BasketballLiveErrorAction.create(this)));
    }

    void onListLoaded(List<MatchTeams> matchLiveList) {
        // Clearing first makes each loaded list replace the earlier statistics rows.
        d_3.clearStatistics();
        addLiveItems(matchLiveList);
    }

    /**
     * Same error mapping as the detail request's onError.
     */
    void showError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException e = (ApiException)throwable;
            ResultCode error = ResultCode.getError(e.getCode());
            d_3.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
    }

    public void addLiveItems(List<MatchTeams> matchLiveItemList) {
        // A null list throws NullPointerException. An empty list adds nothing after the clear.
        for (MatchTeams matchLiveItem : matchLiveItemList) {
            // 过滤掉空的部位数据
            if (matchLiveItem.homeTeam != null && !matchLiveItem.homeTeam.equals("")) {
                // Guest team and description are passed without any check.
                d_3.addStatisticsView(d_3.createStatisticsRow(matchLiveItem.homeTeam, matchLiveItem.guestTeam,
                                matchLiveItem.description));
            }
        }
    }
}
