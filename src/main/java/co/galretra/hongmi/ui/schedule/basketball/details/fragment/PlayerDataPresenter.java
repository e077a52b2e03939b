/*
 * Loads one team's player lineup for one quarter and lists it. saveState reads the quarter and
 * team ids from the Bundle and calls loadData. loadData makes a single fetchTeamQt request, which
 * reports through PlayerDataSuccessAction or PlayerDataErrorAction. A Lineup reply is laid out as
 * its lineup list, then its alternate list, and each block is preceded by a styled row with no
 * player.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Lineup;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.view.PlayerDataView;

public class PlayerDataPresenter extends com.hwangjr.a.a.base.BasePresenterLite<PlayerDataFragment> {

    private ScheduleApi dataService;
    private int quarterId;
    private int teamId;

    public PlayerDataPresenter(ScheduleApi dataService) {
        this.dataService = dataService;

    }


    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);
        // Missing keys fall back to 0, so the request still runs, with id 0, when the team or
        // quarter is absent from the Bundle.
        quarterId = savedState.getInt("qt_id", 0);
        teamId = savedState.getInt("team_id", 0);

        loadData();
    }

    //加载球员数据
    public void loadData() {
        addSubscription(dataService.fetchTeamQt(teamId, quarterId)
                .subscribe(PlayerDataSuccessAction.create(this), PlayerDataErrorAction.create(this)));
    }

    void onSquadLoaded(final Lineup lineup) {
        showSquad(lineup);
    }


    void onLoadError(final Throwable e) {
        // An ApiException becomes a ResultCode message through showLoading; anything else gets a
        // plain failure message through showLoading and is printed.
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
        } else {
            view.showLoading("获取数据失败！");
            e.printStackTrace();
        }
    }


    /*显示首发和替补*/
    public void showSquad(Lineup squad) {
        // Example: 5 entries in lineup and 3 in alternate give 10 rows: a styled row, 5 players, a
        // second styled row, then 3 players. An empty list still gets its styled row.
        view.addContentView(new PlayerDataView(view.getContext(), 0, null)
                .applyBackground(R.color.comment_bg)
                .tintText(R.color.font_13sp_text));

        for (int i = 0; i < squad.lineup.size(); i++) {
            view.addContentView(new PlayerDataView(view.getContext(), 1, squad.lineup.get(i)));
        }


        view.addContentView(new PlayerDataView(view.getContext(), 11, null)
                .applyBackground(R.color.comment_bg)
                .tintText(R.color.font_13sp_text));

        for (int i = 0; i < squad.alternate.size(); i++) {
            view.addContentView(new PlayerDataView(view.getContext(), 1, squad.alternate.get(i)));
        }
    }


}
