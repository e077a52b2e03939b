/*
 * Adapts a comment dialog's confirm callback to the handouts-creation activity: create wraps the
 * activity, and each confirmation closes it.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class CreateHandoutsCommentAction implements CommentDialogFragment.ConfirmListener {

    private final CreateHandoutsActivity activity;

    private CreateHandoutsCommentAction(CreateHandoutsActivity activity) {
        this.activity = activity;
    }

    public static CommentDialogFragment.ConfirmListener create(CreateHandoutsActivity activity) {
        return new CreateHandoutsCommentAction(activity);
    }

    @Override
    public void onConfirmed() {
        // No dialog data is read; confirming only closes the wrapped activity.
        activity.close();
    }
}
