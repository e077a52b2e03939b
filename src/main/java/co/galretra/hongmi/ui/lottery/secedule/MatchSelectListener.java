/*
 * Selection callback given to the schedule rows. When a row reports a changed MatchSchedule2, it
 * forwards that match to SchedulesFragment.handleMatchSelected; the fragment reference is its only
 * state.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.lottery.secedule.adapter.SelectionListener;

/**
 * <p>Function: 添加赔率选择监听</p>.
 */

final class MatchSelectListener implements SelectionListener {
    private final SchedulesFragment fragment;

    private MatchSelectListener(SchedulesFragment fragment) {
        this.fragment = fragment;
    }

    public static SelectionListener create(SchedulesFragment fragment) {
        return new MatchSelectListener(fragment);
    }

    @Override
    public void onSelectionChanged(MatchSchedule2 schedule) {
        fragment.handleMatchSelected(schedule);
    }
}
