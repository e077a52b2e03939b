/*
 * Adapts a LivePresenter to an RxJava success callback: each list of team statistics from the
 * stats request is passed to onLiveRefreshed for rendering.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import co.galretra.hongmi.entity.MatchTeams;

import java.util.List;

import rx.functions.Action1;

final class LiveRefreshAction implements Action1<List<MatchTeams>> {
    private final LivePresenter presenter;

    private LiveRefreshAction(LivePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List<MatchTeams>> create(LivePresenter presenter) {
        return new LiveRefreshAction(presenter);
    }

    @Override
    public void call(List<MatchTeams> matchTeams) {
        presenter.onLiveRefreshed(matchTeams);
    }
}
