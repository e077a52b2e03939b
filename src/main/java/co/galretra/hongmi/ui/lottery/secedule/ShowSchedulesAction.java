/*
 * Last step of loadSchedules' chain: each emitted value goes to SchedulesPresenter.showSchedules,
 * which displays the presenter's stored schedules rather than the value it receives.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import rx.functions.Action1;

final class ShowSchedulesAction implements Action1 {
    private final SchedulesPresenter presenter;

    private ShowSchedulesAction(SchedulesPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(SchedulesPresenter presenter) {
        return new ShowSchedulesAction(presenter);
    }

    @Override
    public void call(Object schedules) {
        presenter.showSchedules(schedules);
    }
}
