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

public class LivePresenter extends com.hwangjr.a.a.b.c<LiveFragment> {

    private AppState session;
    private int scheduleId;
    private ScheduleApi apiService;

    public LivePresenter(ScheduleApi apiService, AppState appState) {
        this.session = appState;
        this.apiService = apiService;
    }

    @Override
    public void b(Bundle state) {
        super.b(state);
        scheduleId = state.getInt("key_schedule_id");
        loadData();
    }

    public void loadData() {
        // 实况文字列表
        a(apiService.fetchScheduleItems(scheduleId)
                .a(LiveListAction.create(this), LiveListErrorAction.create(this)));
        // 统计数据
        a(apiService.fetchScheduleQts(scheduleId, 0)
                .a(LiveRefreshAction.create(this), LiveRefreshErrorAction.create(this)));
    }

    final void showLiveList(List<MatchEvent> matchEventList) {
        d_3.updateNoDataState(matchEventList);
        if (matchEventList != null) {
            d_3.clearPracticalContent();
            showEvents(matchEventList);
        }
    }

    void handleLoadError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            if (session.isLoggedIn())
                d_3.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
        } else
            e.printStackTrace();
    }

    void onLiveRefreshed(final List<MatchTeams> matchTeamsList) {
        d_3.clearStatistics();
        showComments(matchTeamsList);
    }

    void handleRefreshError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            if (session.isLoggedIn())
                d_3.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
        } else
            e.printStackTrace();
    }

    /**
     * 显示比赛数据
     */
    public void showComments(List<MatchTeams> dataList) {
        for (MatchTeams teams : dataList) {
            if (teams.homeTeam != null && !teams.homeTeam.equals("")) {
                d_3.addStatisticsView(
                        d_3.createStatisticsView(teams.homeTeam, teams.guestTeam, teams.description));
            }
        }
    }

    /**
     * 用于显示实况文字内容
     *
     * @param eventList 比赛事件数据
     */
    public void showEvents(List<MatchEvent> eventList) {
        for (int i = eventList.size() - 1; i >= 0; i--) {
            MatchEvent event = eventList.get(i);
            if (event.team == 0) {
                if (event.eventType == 9) {
                    //类型为9的事件不显示
                } else {
                    //客队view
                    d_3.addPracticalView(d_3.createGuestView(event));
                }
            } else {
                //主队view
                d_3.addPracticalView(d_3.createHostView(event));
            }

            //显示时间轴
            if (i > 0) {
                View timeShaftView = d_3.createTimeShaftView(event);
                d_3.addPracticalView(timeShaftView);
            }
        }
    }
}
