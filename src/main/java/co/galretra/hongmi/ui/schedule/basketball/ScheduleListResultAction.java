/*
 * Rx Action1 that pairs a list fixed at creation with each emitted value. call casts the value to
 * List and passes both to the presenter's onMatchesFiltered, with the stored items first.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

final class ScheduleListResultAction implements Action1 {
    public static Action1 create(ChatBasketballSchedulePresenter presenter, ArrayList items) {
        return new ScheduleListResultAction(presenter, items);
    }

    private final ChatBasketballSchedulePresenter presenter;
    /**
     * Captured once, so the same list reference goes with every emission.
     */
    private final ArrayList items;

    private ScheduleListResultAction(ChatBasketballSchedulePresenter presenter, ArrayList items) {
        this.presenter = presenter;
        this.items = items;
    }

    @Override public void call(Object o) {
        presenter.onMatchesFiltered(items, (List) o);
    }
}
