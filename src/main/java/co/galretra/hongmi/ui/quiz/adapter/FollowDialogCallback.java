/*
 * Connects the unfollow confirmation dialog to a ranking row. When the dialog's confirm action
 * fires, it calls cancelFollow on the holder it was created with.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class FollowDialogCallback implements CommentDialogFragment.ConfirmListener {
    private final RankingItemViewHolder holder;

    private FollowDialogCallback(RankingItemViewHolder holder) {
        this.holder = holder;
    }

    public static CommentDialogFragment.ConfirmListener create(RankingItemViewHolder holder) {
        return new FollowDialogCallback(holder);
    }

    @Override
    public void onConfirmed() {
        holder.cancelFollow();
    }
}
