/*
 * When the comment dialog it is registered on is confirmed, this calls submitRecommend on the
 * activity; the confirmation carries no data, so only the activity reference is kept.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.views.dialog.CommentDialogFragment;

final class QuizToRecommendAddActivity_CommentSubmitListener
    implements CommentDialogFragment.ConfirmListener {
  private final QuizToRecommendAddActivity activity;

  private QuizToRecommendAddActivity_CommentSubmitListener(QuizToRecommendAddActivity activity) {  this.activity = activity;
  }

  public static CommentDialogFragment.ConfirmListener create(
      QuizToRecommendAddActivity activity) {
    return new QuizToRecommendAddActivity_CommentSubmitListener(activity);
  }

  @Override
  public void onConfirmed() {
    this.activity.submitRecommend();
  }
}
