/*
 * Dialog confirm callback that, when the user confirms, asks the comment fragment to delete a
 * comment, passing it the lecture id and comment id captured when the listener was built.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class CommentInputListener implements CommentDialogFragment.ConfirmListener {
    private final LectureCommendFragment fragment;
    private final int lectureId;
    private final int commentId;

    private CommentInputListener(LectureCommendFragment fragment, int lectureId, int commentId) {
        this.fragment = fragment;
        this.lectureId = lectureId;
        this.commentId = commentId;
    }

    /**
     * Instances are only built through this factory, so each one carries the ids fixed at the
     * moment the dialog was opened.
     */
    public static CommentDialogFragment.ConfirmListener create(LectureCommendFragment fragment, int lectureId, int commentId) {
        return new CommentInputListener(fragment, lectureId, commentId);
    }

    @Override
    public void onConfirmed() {
        fragment.deleteComment(lectureId, commentId);
    }
}
