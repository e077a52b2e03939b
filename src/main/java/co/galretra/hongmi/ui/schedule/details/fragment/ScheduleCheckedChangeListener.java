/*
 * Forwards every check change of a CompoundButton to
 * ScheduleRecommendFragment.onSortCheckedChanged, holding a final reference to the fragment it was
 * created for.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.widget.CompoundButton;

final class ScheduleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final ScheduleRecommendFragment fragment;

    private ScheduleCheckedChangeListener(ScheduleRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(ScheduleRecommendFragment fragment) {
        return new ScheduleCheckedChangeListener(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Called for both checking and unchecking, including changes made with setChecked in code;
        // the fragment decides which ones matter.
        fragment.onSortCheckedChanged(buttonView, isChecked);
    }
}
