/*
 * Carries a comment position into a CommentDialogFragment confirmation. create captures the
 * activity and the position when the dialog is set up, and onConfirmed later passes that same
 * captured index to confirmDeleteComment.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class BbsDetailCommentConfirmListener implements CommentDialogFragment.ConfirmListener {
    private final BbsDetailActivity activity;
    private final int position;

    private BbsDetailCommentConfirmListener(BbsDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static CommentDialogFragment.ConfirmListener create(BbsDetailActivity activity, int position) {
        return new BbsDetailCommentConfirmListener(activity, position);
    }

    @Override public void onConfirmed() {
        activity.confirmDeleteComment(position);
    }
}
