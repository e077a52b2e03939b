/*
 * Routes a click on whatever view this is attached to into the activity's onBackClick, passing the
 * clicked view along.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class QuizToRecommendAddActivity_ClickListener
    implements View.OnClickListener {
  private final QuizToRecommendAddActivity activity;

  private QuizToRecommendAddActivity_ClickListener(QuizToRecommendAddActivity activity) {  this.activity = activity;
  }

  public static View.OnClickListener create(QuizToRecommendAddActivity activity) {
    return new QuizToRecommendAddActivity_ClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackClick(view);
  }
}
