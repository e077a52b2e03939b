/*
 * Adapts a comment dialog's confirm action to a ranking row: create wraps a
 * MasterRankingViewHolder, and onConfirmed calls that holder's cancelFollow, so confirming the
 * dialog cancels the follow.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class CommentDialogCallback implements CommentDialogFragment.ConfirmListener {
    private final MasterRankingViewHolder holder;

    private CommentDialogCallback(MasterRankingViewHolder holder) {
        this.holder = holder;
    }

    public static CommentDialogFragment.ConfirmListener create(MasterRankingViewHolder holder) {
        return new CommentDialogCallback(holder);
    }

    @Override
    public void onConfirmed() {
        holder.cancelFollow();
    }
}
