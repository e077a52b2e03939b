/*
 * A CommentDialogFragment confirm listener that calls RecommendAddActivity.requestPredictions when
 * the dialog is confirmed; the private constructor makes create the only way to bind an activity.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class RecommendAddCommentDialogListener implements CommentDialogFragment.ConfirmListener {
  private final RecommendAddActivity activity;

  private RecommendAddCommentDialogListener(RecommendAddActivity activity) {
    this.activity = activity;
  }

  public static CommentDialogFragment.ConfirmListener create(RecommendAddActivity activity) {
    return new RecommendAddCommentDialogListener(activity);
  }

  @Override
  public void onConfirmed() {
    this.activity.requestPredictions();
  }

}
