/*
 * Dialog confirm listener that keeps the activity and, on confirmation, calls its
 * clearAndFinishOnBack method. The private constructor means instances come only from create.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

/**
 * ConfirmListener forwarding to AddMixedPostActivity#handleClearAndFinishOnBack
 */
final class ClearAndFinishOnBackListener implements CommentDialogFragment.ConfirmListener {
    private final AddMixedPostActivity owner;

    private ClearAndFinishOnBackListener(AddMixedPostActivity owner) {
        this.owner = owner;
    }

    public static CommentDialogFragment.ConfirmListener create(AddMixedPostActivity activity) {
        return new ClearAndFinishOnBackListener(activity);
    }

    @Override
    public void onConfirmed() {
        owner.clearAndFinishOnBack();
    }
}
