/*
 * Confirmation callback for CommentDialogFragment. When onConfirmed fires, it calls clearAndFinish
 * on the held PublishedArticleActivity and does nothing else. It keeps no state besides that
 * activity reference.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class CommentDialogDismissListener implements CommentDialogFragment.ConfirmListener {
  private final PublishedArticleActivity activity;

  private CommentDialogDismissListener(PublishedArticleActivity activity) {
    this.activity = activity;
  }

  public static CommentDialogFragment.ConfirmListener create(PublishedArticleActivity activity) {
    return new CommentDialogDismissListener(activity);
  }

  @Override
  public void onConfirmed() {
    this.activity.clearAndFinish();
  }
}
