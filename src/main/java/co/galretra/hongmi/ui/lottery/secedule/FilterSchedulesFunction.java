/*
 * Map step in loadSchedules' chain: it takes the MatchSummary list emitted by emitSchedules and
 * returns the result of SchedulesPresenter.filterSchedules, which also stores the filtered
 * schedules on the presenter.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import co.galretra.hongmi.entity.MatchSummary;

import java.util.ArrayList;

import rx.functions.Func1;

final class FilterSchedulesFunction implements Func1 {
    private final SchedulesPresenter presenter;

    private FilterSchedulesFunction(SchedulesPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(SchedulesPresenter presenter) {
        return new FilterSchedulesFunction(presenter);
    }

    @Override
    public Object call(Object summarys) {
        return presenter.filterSchedules((ArrayList<MatchSummary>) summarys);
    }
}
