/*
 * Dialog confirm listener that keeps the activity and, on confirmation, calls its clearAndFinish
 * method. The private constructor means instances come only from create.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

/**
 * ConfirmListener forwarding to AddMixedPostActivity#handleClearAndFinish
 */
final class ClearAndFinishListener implements CommentDialogFragment.ConfirmListener {
    private final AddMixedPostActivity owner;

    private ClearAndFinishListener(AddMixedPostActivity owner) {
        this.owner = owner;
    }

    public static CommentDialogFragment.ConfirmListener create(AddMixedPostActivity activity) {
        return new ClearAndFinishListener(activity);
    }

    @Override
    public void onConfirmed() {
        owner.clearAndFinish();
    }
}
