/*
 * Confirm listener for CommentDialogFragment that calls CreateLectureActivity.close when the
 * dialog is confirmed. The private constructor leaves the static create method as the only way to
 * build one.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class CreateLectureCommentListener implements CommentDialogFragment.ConfirmListener {
  private final CreateLectureActivity activity;

  private CreateLectureCommentListener(CreateLectureActivity activity) {
    this.activity = activity;
  }

  public static CommentDialogFragment.ConfirmListener create(
      CreateLectureActivity activity) {
    return new CreateLectureCommentListener(activity);
  }

  @Override
  public void onConfirmed() {
    activity.close();
  }
}
