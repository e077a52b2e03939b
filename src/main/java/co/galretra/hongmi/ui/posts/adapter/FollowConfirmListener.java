/*
 * Connects the unfollow confirmation dialog to a PostItemViewHolder: confirming calls cancelFollow
 * on the holder that opened the dialog.
 */
package co.galretra.hongmi.ui.posts.adapter;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class FollowConfirmListener implements CommentDialogFragment.ConfirmListener {
  private final PostItemViewHolder holder;

  private FollowConfirmListener(PostItemViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onConfirmed() {
    holder.cancelFollow();
  }

  public static CommentDialogFragment.ConfirmListener create(PostItemViewHolder holder) {
    return new FollowConfirmListener(holder);
  }
}
