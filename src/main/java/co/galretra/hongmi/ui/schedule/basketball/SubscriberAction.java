/*
 * Rx OnSubscribe that forwards each new Subscriber to the bound presenter's emitFiltered. The
 * presenter decides what each subscriber receives, once per subscription.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import rx.Observable;
import rx.Subscriber;

final class SubscriberAction implements Observable.OnSubscribe {
    public static Observable.OnSubscribe create(ChatBasketballSchedulePresenter presenter) {
        return new SubscriberAction(presenter);
    }

    private final ChatBasketballSchedulePresenter presenter;

    private SubscriberAction(ChatBasketballSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(Object o) {
        presenter.emitFiltered((Subscriber) o);
    }
}
