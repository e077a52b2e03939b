/*
 * Confirm listener for CommentDialogFragment that calls QuizDetailActivity.onCommentConfirmed when
 * the dialog is confirmed.
 */
package co.galretra.hongmi.ui.posts;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class QuizDetailCommentListener implements CommentDialogFragment.ConfirmListener {
    private final QuizDetailActivity activity;

    private QuizDetailCommentListener(QuizDetailActivity activity) {
        this.activity = activity;
    }

    public static CommentDialogFragment.ConfirmListener create(QuizDetailActivity activity) {
        return new QuizDetailCommentListener(activity);
    }

    @Override
    public void onConfirmed() {
        // The call takes no arguments, so nothing from the dialog reaches the activity through it.
        activity.onCommentConfirmed();
    }
}
