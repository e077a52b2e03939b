/*
 * Loads and renders a match's live text feed and team statistics. saveState reads the schedule id
 * and calls loadData, which fires two independent requests; results reach showLiveList or
 * onLiveRefreshed, and errors reach handleLoadError or handleRefreshError through the small action
 * classes. showEvents and showComments turn each list into views that the LiveFragment builds and
 * adds.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.MatchEvent;
import co.galretra.hongmi.entity.MatchTeams;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;

import java.util.List;

public class LivePresenter extends com.hwangjr.a.a.base.BasePresenterLite<LiveFragment> {

    private AppState session;
    private int scheduleId;
    private ScheduleApi apiService;

    public LivePresenter(ScheduleApi apiService, AppState appState) {
        this.session = appState;
        this.apiService = apiService;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        scheduleId = state.getInt("key_schedule_id");
        loadData();
    }

    public void loadData() {
        // 实况文字列表
        addSubscription(apiService.fetchScheduleItems(scheduleId)
                .subscribe(LiveListAction.create(this), LiveListErrorAction.create(this)));
        // 统计数据
        addSubscription(apiService.fetchScheduleQts(scheduleId, 0)
                .subscribe(LiveRefreshAction.create(this), LiveRefreshErrorAction.create(this)));
    }

    final void showLiveList(List<MatchEvent> matchEventList) {
        view.updateNoDataState(matchEventList);
        // The view's empty state is updated even for null, but old content is cleared only when a
        // list arrived, so a null result leaves earlier events in place.
        if (matchEventList != null) {
            view.clearPracticalContent();
            showEvents(matchEventList);
        }
    }

    void handleLoadError(Throwable e) {
        // Unlike handleRefreshError, this marks the list as empty and, for non-API errors, always
        // shows a generic failure message.
        view.updateNoDataState(null);
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            if (session.isLoggedIn())
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
        } else {
            e.printStackTrace();
            view.showLoading("获取数据失败！");
        }
    }

    void onLiveRefreshed(final List<MatchTeams> matchTeamsList) {
        view.clearStatistics();
        showComments(matchTeamsList);
    }

    void handleRefreshError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            if (session.isLoggedIn())
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
        } else
            e.printStackTrace();
    }

    /**
     * 显示比赛数据
     */
    public void showComments(List<MatchTeams> dataList) {
        // Rows whose homeTeam is null or empty are skipped; guestTeam and description are passed
        // on as they are.
        for (MatchTeams teams : dataList) {
            if (teams.homeTeam != null && !teams.homeTeam.equals("")) {
                view.addStatisticsView(
                        view.createStatisticsView(teams.homeTeam, teams.guestTeam, teams.description));
            }
        }
    }

    /**
     * 用于显示实况文字内容
     *
     * @param eventList 比赛事件数据
     */
    public void showEvents(List<MatchEvent> eventList) {
        // Walks the list from last to first, so the last element is added first. Team 0 gets a
        // guest view unless eventType is 9, any other team a host view, and every index above 0 is
        // followed by a time-shaft view, even for a skipped type-9 event. For three events: event
        // 2, shaft, event 1, shaft, event 0.
        for (int i = eventList.size() - 1; i >= 0; i--) {
            MatchEvent event = eventList.get(i);
            if (event.team == 0) {
                if (event.eventType == 9) {
                    //类型为9的事件不显示
                } else {
                    //客队view
                    view.addPracticalView(view.createGuestView(event));
                }
            } else {
                //主队view
                view.addPracticalView(view.createHostView(event));
            }

            //显示时间轴
            if (i > 0) {
                View timeShaftView = view.createTimeShaftView(event);
                view.addPracticalView(timeShaftView);
            }
        }
    }
}
