/*
 * Rx OnSubscribe bound to a presenter and a list fixed at creation. For each subscription it casts
 * the incoming value to Subscriber and calls emitMatches with the list first. Every subscriber is
 * fed from the same list reference.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

final class SubscriberWithListAction implements Observable.OnSubscribe {
    public static Observable.OnSubscribe create(ChatBasketballSchedulePresenter presenter, ArrayList items) {
        return new SubscriberWithListAction(presenter, items);
    }

    private final ChatBasketballSchedulePresenter presenter;
    private final ArrayList items;

    private SubscriberWithListAction(ChatBasketballSchedulePresenter presenter, ArrayList items) {
        this.presenter = presenter;
        this.items = items;
    }

    @Override public void call(Object o) {
        presenter.emitMatches(items, (Subscriber) o);
    }
}
