/*
 * Subscribe action that starts loadSchedules' chain. On subscription it passes the captured
 * schedule groups and the subscriber to SchedulesPresenter.emitSchedules, which emits one
 * filter-item list and then completes.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class LoadSchedulesAction implements Observable.OnSubscribe {
    private final SchedulesPresenter presenter;
    private final List groups;

    private LoadSchedulesAction(SchedulesPresenter presenter, List groups) {
        this.presenter = presenter;
        this.groups = groups;
    }

    public static Observable.OnSubscribe create(SchedulesPresenter presenter, List groups) {
        return new LoadSchedulesAction(presenter, groups);
    }

    @Override
    public void call(Object subscriber) {
        presenter.emitSchedules(groups, (Subscriber) subscriber);
    }
}
