/*
 * Presenter behind a match analysis screen. It reads the schedule id, both team ids and both team
 * names from a bundle, has the view show the two teams, builds one IntegralFragment per points
 * tab, and then fires five team requests through ScheduleApi. Each request is subscribed with a
 * success action and an error action and registered with addSubscription from the base presenter.
 * The package-private show methods pass data straight to the view, and the five error handlers
 * share one body. loadData sends the ids that saveState reads, so saveState has to run first.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment.IntegralFragment;

import java.util.ArrayList;
import java.util.List;

public class AnalyzePresenter extends com.hwangjr.a.a.base.BasePresenterLite<AnalyzeFragment> {
    /**
     * Both team ids default to 0 until saveState reads them; loadData uses them as request
     * parameters.
     */
    private int scheduleId, homeId, guestId;
    /**
     * The position of each title is also the index given to the matching IntegralFragment.
     */
    private String[] tabTitles = {"总积分", "主场积分", "客场积分"};
    /**
     * Filled in saveState in title order and handed to the view with tabTitles, so the two must
     * keep the same length and order.
     */
    private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();
    private String homeName;
    private String guestName;

    /**
     * The AppState is only asked whether a user is logged in when an error arrives; the
     * ScheduleApi serves every request in loadData.
     */
    public AnalyzePresenter(ScheduleApi schedule, AppState appState) {
        this.loginChecker = appState;
        this.apiService = schedule;
    }

    private AppState loginChecker;
    private ScheduleApi apiService;

    /**
     * Reads the screen's values out of the bundle without a null check; a missing int key yields 0
     * and a missing name yields null.
     */
    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);
        scheduleId = savedState.getInt("key_schedule_id");
        homeId = savedState.getInt("home_id");
        guestId = savedState.getInt("guest_id");
        homeName = savedState.getString("home_name");
        guestName = savedState.getString("guest_name");

        // The team header is shown first, from bundle data alone.
        view.showItems(homeId, guestId, homeName, guestName);

        // One IntegralFragment per title, each with the same schedule and team ids plus its tab
        // index, e.g. i = 2 for the third title.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(IntegralFragment.newInstance(scheduleId, i, homeId, guestId));
        }
        view.setupTabs(tabTitles, fragments);
        // Requests start only after the ids above are set.
        loadData();
    }

    /**
     * Starts five separate requests. The first joins both ids with a comma, so homeId 12 and
     * guestId 34 give "12,34". Then come two fetchTeamInfo calls and two fetchTeamMembers calls,
     * each with a single id. Every action pair is built on this presenter.
     */
    public void loadData() {
        addSubscription(apiService.fetchTeamInfo(homeId + "," + guestId, 10413)
                .subscribe(AnalyzeLoadAction.create(this),
                        AnalyzeErrorAction.create(this)));
        addSubscription(apiService.fetchTeamInfo("" + homeId, 10411)
                .subscribe(RefreshSuccessAction.create(this),
                        AnalyzeFailureAction.create(this)));

        addSubscription(apiService.fetchTeamInfo("" + guestId, 10411)
                .subscribe(ReloadSuccessAction.create(this),
                        ProgressErrorAction.create(this)));

        addSubscription(apiService.fetchTeamMembers("" + homeId, 10412)
                .subscribe(ListRefreshAction.create(this),
                        RefreshErrorAction.create(this)));
        addSubscription(apiService.fetchTeamMembers("" + guestId, 10412)
                .subscribe(ListLoadAction.create(this),
                        LoadErrorAction.create(this)));
    }

    void showHeadToHead(MatchDetail info) {
        view.setHistoryFight(info);
    }

    /**
     * An ApiException is turned into a ResultCode whose message is shown through view.showLoading,
     * but only for a logged-in user. Any other throwable is just printed. The four handlers below
     * repeat this body unchanged.
     */
    final void onHomeRecentError(Throwable e) {
        if (e instanceof ApiException) {
            // 服务器返回的错误显示，网络异常不显示
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            if (loginChecker.isLoggedIn()) {
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
            }
        } else {
            e.printStackTrace();
        }
    }

    void showHomeRecent(MatchDetail info) {
        view.setStandingsHome(info);
    }

    final void onHeadToHeadError(Throwable e) {
        if (e instanceof ApiException) {
            // 服务器返回的错误显示，网络异常不显示
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            if (loginChecker.isLoggedIn()) {
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
            }
        } else {
            e.printStackTrace();
        }
    }

    void showGuestRecent(MatchDetail info) {
        view.setStandingsAway(info);
    }

    void onGuestRecentError(Throwable e) {
        if (e instanceof ApiException) {
            // 服务器返回的错误显示，网络异常不显示
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            if (loginChecker.isLoggedIn()) {
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
            }
        } else {
            e.printStackTrace();
        }
    }

    void showHomeList(List list) {
        view.setCompetitionHome(list);
    }

    void onStandingError(Throwable e) {
        if (e instanceof ApiException) {
            // 服务器返回的错误显示，网络异常不显示
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            if (loginChecker.isLoggedIn()) {
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
            }
        } else {
            e.printStackTrace();
        }
    }

    void showGuestList(List list) {
        view.setCompetitionAway(list);
    }

    void onOddsError(Throwable e) {
        if (e instanceof ApiException) {
            // 服务器返回的错误显示，网络异常不显示
            ResultCode code = ResultCode.getError(((ApiException) e).getCode());
            if (loginChecker.isLoggedIn()) {
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(code));
            }
        } else {
            e.printStackTrace();
        }
    }
}
