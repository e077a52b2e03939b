/*
 * A CommentDialogFragment confirm listener that calls RecommendAddActivity.submitRecommend when
 * the dialog is confirmed; the private constructor makes create the only way to bind an activity.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class RecommendAddCommentListener implements CommentDialogFragment.ConfirmListener {
  private final RecommendAddActivity activity;

  private RecommendAddCommentListener(RecommendAddActivity activity) {
    this.activity = activity;
  }

  public static CommentDialogFragment.ConfirmListener create(RecommendAddActivity activity) {
    return new RecommendAddCommentListener(activity);
  }

  @Override
  public void onConfirmed() {
    this.activity.submitRecommend();
  }

}
