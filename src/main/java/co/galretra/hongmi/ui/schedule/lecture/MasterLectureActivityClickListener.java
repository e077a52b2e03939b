/*
 * Forwards clicks to the master lecture activity: create wraps the activity, and every onClick
 * passes the clicked view to its onTopClick.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;

final class MasterLectureActivityClickListener implements View.OnClickListener {
    private final MasterLectureActivity activity;

    private MasterLectureActivityClickListener(MasterLectureActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MasterLectureActivity activity) {
        return new MasterLectureActivityClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through unchanged.
        activity.onTopClick(view);
    }
}
