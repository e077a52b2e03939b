package co.galretra.hongmi.ui.schedule.lecture.lobby;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

/**
 * Presenter of the lecture lobby host; the lobby list itself is LobbyFragment's.
 */
public class LectureLobbyPresenter extends com.hwangjr.a.a.base.BasePresenter<LectureLobbyMainTabActivity> {
    private ApiService2 apiService;
    private AppState appState;

    public LectureLobbyPresenter(ApiService2 apiService, AppState appState) {
        this.apiService = apiService;
        this.appState = appState;
    }
}
