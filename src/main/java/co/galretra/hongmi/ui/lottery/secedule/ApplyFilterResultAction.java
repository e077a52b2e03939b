/*
 * Rx callback that passes the result emitted by applyFilter's observable back to
 * SchedulesPresenter.onFilterResult, along with the filter list captured when it was created.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import co.galretra.hongmi.entity.ScheduleGroup;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

final class ApplyFilterResultAction implements Action1 {
    private final SchedulesPresenter presenter;
    private final ArrayList filters;

    private ApplyFilterResultAction(SchedulesPresenter presenter, ArrayList filters) {
        this.presenter = presenter;
        this.filters = filters;
    }

    public static Action1 create(SchedulesPresenter presenter, ArrayList filters) {
        return new ApplyFilterResultAction(presenter, filters);
    }

    @Override
    public void call(Object schedules) {
        // The emitted value is cast to a list of ScheduleGroup, so any other type throws
        // ClassCastException here.
        presenter.onFilterResult(filters, (List<ScheduleGroup>) schedules);
    }
}
