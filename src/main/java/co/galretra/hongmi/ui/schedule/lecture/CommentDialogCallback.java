/*
 * Adapts the comment dialog's confirm event into a call to the lecture room fragment's
 * openMasterAttestation, using the fragment captured when the callback was created.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class CommentDialogCallback implements CommentDialogFragment.ConfirmListener {
  private final LectureRoomFragment fragment;

  private CommentDialogCallback(LectureRoomFragment fragment) {
    this.fragment = fragment;
  }

  public static CommentDialogFragment.ConfirmListener create(LectureRoomFragment fragment) {
    return new CommentDialogCallback(fragment);
  }

  @Override
  public void onConfirmed() {
    fragment.openMasterAttestation();
  }
}
