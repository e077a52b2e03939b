/*
 * Click listener that forwards every click, with the clicked view, to
 * CreateLectureActivity.onBackClick. The private constructor leaves create as the only way to
 * build one.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.view.View;

final class CreateLectureClickListener implements View.OnClickListener {
  private final CreateLectureActivity activity;

  private CreateLectureClickListener(CreateLectureActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CreateLectureActivity activity) {
    return new CreateLectureClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onBackClick(v);
  }
}
