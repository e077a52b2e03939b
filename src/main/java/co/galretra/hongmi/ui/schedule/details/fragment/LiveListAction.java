/*
 * Adapts a LivePresenter to an RxJava success callback: each list of match events from the
 * live-text request is passed to showLiveList for rendering.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import co.galretra.hongmi.entity.MatchEvent;

import java.util.List;

import rx.functions.Action1;

final class LiveListAction implements Action1<List<MatchEvent>> {
    private final LivePresenter presenter;

    private LiveListAction(LivePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List<MatchEvent>> create(LivePresenter presenter) {
        return new LiveListAction(presenter);
    }

    @Override
    public void call(List<MatchEvent> matchEvents) {
        presenter.showLiveList(matchEvents);
    }
}
