/*
 * When the dialog it is registered on is confirmed, this ends the activity through finishActivity;
 * the dialog supplies no data, so only the activity reference is kept.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class QuizToRecommendAddActivity_CommentCancelListener
    implements CommentDialogFragment.ConfirmListener {
  private final QuizToRecommendAddActivity activity;

  private QuizToRecommendAddActivity_CommentCancelListener(QuizToRecommendAddActivity activity) {  this.activity = activity;
  }

  public static CommentDialogFragment.ConfirmListener create(
      QuizToRecommendAddActivity activity) {
    return new QuizToRecommendAddActivity_CommentCancelListener(activity);
  }

  @Override
  public void onConfirmed() {
    this.activity.finishActivity();
  }
}
