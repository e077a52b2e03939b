/*
 * Rx Action1 bound to one ChatBasketballSchedulePresenter. It casts each emitted value to
 * ArrayList and passes it to onFilterResult; a value that is not an ArrayList fails with
 * ClassCastException.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import java.util.ArrayList;

import rx.functions.Action1;

final class ScheduleListAction implements Action1 {
    public static Action1 create(ChatBasketballSchedulePresenter presenter) {
        return new ScheduleListAction(presenter);
    }

    private final ChatBasketballSchedulePresenter presenter;

    private ScheduleListAction(ChatBasketballSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(Object o) {
        presenter.onFilterResult((ArrayList) o);
    }
}
