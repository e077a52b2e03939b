/*
 * Adapts BbsCommentViewHolder's delete callback to the activity: the position given to onDelete
 * goes straight to BbsDetailNewActivity.deleteComment, and only the activity reference is kept.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.ui.bbs.adapter.BbsCommentViewHolder;

final class CommentReplyCallback implements BbsCommentViewHolder.OnDeleteListener {
  private final BbsDetailNewActivity activity;

  private CommentReplyCallback(BbsDetailNewActivity activity) {
    this.activity = activity;
  }

  public static BbsCommentViewHolder.OnDeleteListener create(BbsDetailNewActivity activity) {
    return new CommentReplyCallback(activity);
  }

  @Override
  public void onDelete(int position) {
    activity.deleteComment(position);
  }
}
