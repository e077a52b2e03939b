package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

/**
 * On dialog confirmation, calls close() on the activity. There is no cancel path here.
 */
final class CreateLectureCommentListener implements CommentDialogFragment.CommentDialogListener {
  private final CreateLectureActivity activity;

  private CreateLectureCommentListener(CreateLectureActivity activity) {
    this.activity = activity;
  }

  public static CommentDialogFragment.CommentDialogListener create(
      CreateLectureActivity activity) {
    return new CreateLectureCommentListener(activity);
  }

  @Override
  public void onConfirmed() {
    activity.close();
  }
}
