/*
 * Makes a CommentDialogFragment confirmation call BbsDetailActivity.reloadAfterDelete. Unlike the
 * position-carrying confirm listener, it holds nothing but the activity reference.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class BbsDetailCommentDialogListener implements CommentDialogFragment.ConfirmListener {
    private final BbsDetailActivity activity;

    private BbsDetailCommentDialogListener(BbsDetailActivity activity) {
        this.activity = activity;
    }

    public static CommentDialogFragment.ConfirmListener create(BbsDetailActivity activity) {
        return new BbsDetailCommentDialogListener(activity);
    }

    @Override public void onConfirmed() {
        activity.reloadAfterDelete();
    }
}
