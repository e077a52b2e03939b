/*
 * Loads and lays out the analysis tab of a basketball match. saveState reads a MatchDetail and a
 * quarter id from a Bundle, then loadData starts seven ScheduleApi requests. Each request is
 * paired with small Action1 classes in this package that forward the reply or the error to one of
 * the on...Loaded or on...Error methods here. Those methods clear one section of the fragment and
 * refill it with PlayerDataView rows. analyzeData must be set before loadData runs, because six of
 * the requests read team ids from it, and the record rows read its names, status and score.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.entity.MatchInfo;
import co.galretra.hongmi.entity.TeamRecord;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.view.PlayerDataView;

import java.util.List;

public class BasketballAnalyzePresenter extends com.hwangjr.a.a.base.BasePresenterLite<BasketballAnalyzeFragment> {

    /**
     * Source of every request in loadData; it is supplied once through the constructor.
     */
    private ScheduleApi dataService;
    /**
     * Match read from the Bundle in saveState; its guest and home ids, names, status and current
     * score feed both the requests and the rows.
     */
    private MatchDetail analyzeData;
    /**
     * Quarter id read from the Bundle under qt_id; it is used only for the fetchQtDetail request.
     */
    private int quarterId;

    public BasketballAnalyzePresenter(ScheduleApi dataService) {
        this.dataService = dataService;

    }

    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);
        // loadData reads analyzeData straight away, so the Bundle must hold a MatchDetail under
        // analy_data before this method is called.
        analyzeData = (MatchDetail) savedState.getSerializable("analy_data");
        quarterId = savedState.getInt("qt_id");
        loadData();
        view.showAnalyzeData(analyzeData);

    }


    /*加载分析数据*/
    public void loadData() {
        // The seven requests are independent, and each subscription is handed to addSubscription.
        // No handler depends on another's result, so the order in which replies arrive does not
        // change the layout of any section.
        addSubscription(dataService.fetchTeamList(analyzeData.guestId)
                .subscribe(GuestPlayersAction.create(this), GuestPlayersErrorAction.getInstance()));
        addSubscription(dataService.fetchTeamList(analyzeData.homeId)
                .subscribe(HomePlayersAction.create(this), HomePlayersErrorAction.getInstance()));
        addSubscription(dataService.fetchQtDetail(quarterId)
                .subscribe(QuarterStatsAction.create(this), QuarterStatsErrorAction.getInstance()));
        addSubscription(dataService.fetchTeamStatus(analyzeData.guestId)
                .subscribe(GuestStatsAction.create(this), GuestStatsErrorAction.create(this)));
        addSubscription(dataService.fetchTeamStatus(analyzeData.homeId)
                .subscribe(AnalyzeResultAction.create(this), HomeStatsErrorAction.create(this)));

        // fetchTeamTargetMembers takes the team id as a String, so the numeric id is concatenated
        // into one. The second argument is the constant 2 for both teams.
        addSubscription(dataService.fetchTeamTargetMembers(analyzeData.guestId + "", 2)
                .subscribe(GuestDetailsAction.create(this), GuestDetailsErrorAction.create(this)));
        addSubscription(dataService.fetchTeamTargetMembers(analyzeData.homeId + "", 2)
                .subscribe(HomeDetailsAction.create(this), HomeDetailsErrorAction.create(this)));

    }

    /**
     * Clearing before adding means a repeated reply replaces the guest player rows instead of
     * appending a second copy.
     */
    final void  onGuestPlayersLoaded(final List<TeamRecord> guestPlayers) {
        view.clearGuestTeamContent();
        showGuestPlayers(guestPlayers);
    }

    /**
     * Static and empty, so GuestPlayersErrorAction can call it without holding a presenter; a
     * failed guest player request leaves that section as it was.
     */
    static void onGuestPlayersError(final Throwable e) {
        // 忽略错误
    }

    /**
     * Same clear-then-fill step as the guest list, applied to the host section.
     */
    void onHomePlayersLoaded(final List<TeamRecord> homePlayers) {
        view.clearHostTeamContent();
        showHomePlayers(homePlayers);
    }

    static void onHomePlayersError(final Throwable e) {
        // 忽略错误
    }

    /**
     * Reads the list field of the returned MatchDetail; the first row also uses analyzeData, so
     * the match must already be loaded.
     */
    void onQuarterStatsLoaded(final MatchDetail stats) {
        view.clearRecentRecordLayout();
        showQuarterStats(stats.list);

    }

    static void onQuarterStatsError(final Throwable e) {
        // 忽略错误
    }

    void onGuestStatsLoaded(final MatchDetail stats) {
        view.clearGuestRecordLayout();
        showGuestStats(stats.list);
    }

    /**
     * Only an ApiException reaches the user: its code is mapped to a ResultCode, and that code's
     * message is appended to the failure text shown through showLoading. Any other Throwable is
     * only printed, and the guest record section stays as it was.
     */
    void onGuestStatsError(final Throwable e) {
 		if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }

    /**
     * Clears the host record section, then fills it from the list field of the given MatchDetail.
     */
    void onHomeStatsLoaded(final MatchDetail stats) {
        view.clearHostRecordLayout();
        showHomeStats(stats.list);
    }

    /**
     * Handles errors the same way as onGuestStatsError; HomeStatsErrorAction routes failures of
     * the home fetchTeamStatus request here.
     */
    void onHomeStatsError(final Throwable e) {
  		if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }

    /**
     * The section is cleared even when the list is null or empty; in that case showGuestDetails
     * adds nothing, so the section stays blank.
     */
    void onGuestDetailsLoaded(final List<MatchInfo> gameLayout) {
        view.clearFutureGuestGameLayout();
        showGuestDetails(gameLayout);
    }

    /**
     * Uses the same ApiException-to-message path as the stats error handlers.
     */
    void onGuestDetailsError(final Throwable e) {
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }

    void onHomeDetailsLoaded(final List<MatchInfo> gameLayout) {
        view.clearFutureHostGameLayout();
        showHomeDetails(gameLayout);
    }

    void onHomeDetailsError(final Throwable e) {
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }

    /*显示客队球员信息*/
    public void showGuestPlayers(List<TeamRecord> players) {
        // A styled row with no record goes first (comment_bg background, font_13sp_text colour,
        // size 13), then one row per player. An empty list yields only that first row, and a null
        // list throws once the loop starts.
        view.addGuestTeamView(new PlayerDataView(view.getContext(), 2, null)
                .applyBackground(R.color.comment_bg)
                .tintText(R.color.font_13sp_text).scaleText(13));
        for (TeamRecord it : players) {
            view.addGuestTeamView(new PlayerDataView(view.getContext(), 3, it));
        }

    }

    /*显示主队球员信息*/
    public void showHomePlayers(List<TeamRecord> players) {
        // Same layout as showGuestPlayers, added to the host section.
        view.addHostTeamView(new PlayerDataView(view.getContext(), 2, null)
                .applyBackground(R.color.comment_bg)
                .tintText(R.color.font_13sp_text).scaleText(13));
        for (TeamRecord it : players) {
            view.addHostTeamView(new PlayerDataView(view.getContext(), 3, it));
        }
    }

    /*显示战绩列表，首条标记为本场*/
    public void showQuarterStats(List<MatchInfo> stats) {
        // Example: three entries with matchStatus 2 give the styled first row, then entry 0
        // relabelled and rescored on a cambridge_blu background, then entries 1 and 2 unchanged.
        // An empty list gives only the styled first row.
        view.addRecentRecordView(new PlayerDataView(view.getContext(), 4, null)
                .applyBackground(R.color.comment_bg)
                .tintText(R.color.font_13sp_text).scaleText(13));

        for (int i = 0; i < stats.size(); i++) {
            if (i == 0) {
                // The MatchInfo from the reply is changed in place, so its league stays 本场 for any
                // later reader of that list.
                MatchInfo info = stats.get(i);
                info.league = "本场";
                // Only status 2 copies the match's currentScore into the entry. Status 1 and every
                // other status keep the entry's own score, and all three branches use the same
                // highlight background.
                if (analyzeData.matchStatus == 1) {
                    view.addRecentRecordView(new PlayerDataView(view.getContext(), 5, info)
                            .applyBackground(R.color.cambridge_blu));
                } else if (analyzeData.matchStatus == 2) {

                    info.score = analyzeData.currentScore;
                    view.addRecentRecordView(new PlayerDataView(view.getContext(), 5, info)
                            .applyBackground(R.color.cambridge_blu));

                } else {
                    view.addRecentRecordView(new PlayerDataView(view.getContext(), 5, info)
                            .applyBackground(R.color.cambridge_blu));
                }
            } else {
                view.addRecentRecordView(new PlayerDataView(view.getContext(), 5, stats.get(i)));
            }


        }
    }


    /*显示客队战绩*/
    public void showGuestStats(List<MatchInfo> stats) {
        // Each record row also receives a team name, here guestName from analyzeData, so these
        // rows need analyzeData to be set.
        view.addGuestRecordView(new PlayerDataView(view.getContext(), 7, null)
                .applyBackground(R.color.comment_bg)
                .tintText(R.color.font_13sp_text).scaleText(13));

        for (MatchInfo it : stats) {
            view.addGuestRecordView(new PlayerDataView(view.getContext(), 8, it, analyzeData.guestName));
        }
    }

    /*显示主队战绩*/
    public void showHomeStats(List<MatchInfo> stats) {

        view.addHostRecordView(new PlayerDataView(view.getContext(), 7, null)
                .applyBackground(R.color.comment_bg)
                .tintText(R.color.font_13sp_text).scaleText(13));

        for (MatchInfo it : stats) {
            view.addHostRecordView(new PlayerDataView(view.getContext(), 8, it, analyzeData.homeName));
        }
    }

    /*显示客队未来赛事*/
    public void showGuestDetails(List<MatchInfo> stats) {

        // Unlike the player and record lists, a null or empty list is accepted here and adds
        // nothing, not even the styled first row.
        if (stats != null && stats.size() > 0) {
            view.addFutureGuestGameView(new PlayerDataView(view.getContext(), 9, null)
                    .applyBackground(R.color.comment_bg)
                    .tintText(R.color.font_13sp_text).scaleText(13));

            for (MatchInfo it : stats) {

                view.addFutureGuestGameView(new PlayerDataView(view.getContext(), 10, it));
            }
        }

    }

    /*显示主队未来赛事*/
    public void showHomeDetails(List<MatchInfo> stats) {
        if (stats != null && stats.size() > 0) {
            view.addFutureHostGameView(new PlayerDataView(view.getContext(), 9, null)
                    .applyBackground(R.color.comment_bg)
                    .tintText(R.color.font_13sp_text).scaleText(13));

            for (MatchInfo it : stats) {

                view.addFutureHostGameView(new PlayerDataView(view.getContext(), 10, it));
            }
        }

    }


}
