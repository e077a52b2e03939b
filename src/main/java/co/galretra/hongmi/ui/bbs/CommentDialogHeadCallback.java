/*
 * Adapts CommentDialogFragment's confirm callback to the head view holder of
 * ColumnModuleListActivity, so confirming calls holder.unsubscribe.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class CommentDialogHeadCallback implements CommentDialogFragment.ConfirmListener {
  private final ColumnModuleListActivity.BbsModuleDetailsHeadViewHolder holder;

  private CommentDialogHeadCallback(ColumnModuleListActivity.BbsModuleDetailsHeadViewHolder holder) {
    this.holder = holder;
  }

  public static CommentDialogFragment.ConfirmListener create(
      ColumnModuleListActivity.BbsModuleDetailsHeadViewHolder holder) {
    return new CommentDialogHeadCallback(holder);
  }

  @Override
  public void onConfirmed() {
    // The holder is captured at creation, so confirmation acts on the one passed to create.
    holder.unsubscribe();
  }
}
