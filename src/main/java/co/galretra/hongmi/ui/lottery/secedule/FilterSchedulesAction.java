/*
 * Subscribe action for applyFilter's observable. On each subscription it calls
 * SchedulesPresenter.emitFilteredSchedules with the filters captured at creation, so filtering
 * runs when the observable is subscribed, not when it is built.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

final class FilterSchedulesAction implements Observable.OnSubscribe {
    private final SchedulesPresenter presenter;
    private final ArrayList filters;

    private FilterSchedulesAction(SchedulesPresenter presenter, ArrayList filters) {
        this.presenter = presenter;
        this.filters = filters;
    }

    public static Observable.OnSubscribe create(SchedulesPresenter presenter, ArrayList filters) {
        return new FilterSchedulesAction(presenter, filters);
    }

    @Override
    public void call(Object subscriber) {
        // The raw subscriber is cast and passed on unchanged; the presenter decides what it emits.
        presenter.emitFilteredSchedules(filters, (Subscriber) subscriber);
    }
}
