/*
 * Forwards RadioGroup check changes to the activity's onChargeModelChanged, passing the group and
 * the checked id unchanged; the constructor is private, so create is how one is built.
 */
package co.galretra.hongmi.ui.recommend;

import android.widget.RadioGroup;

final class QuizToRecommendAddActivity_CheckedChangeListener
    implements RadioGroup.OnCheckedChangeListener {
  private final QuizToRecommendAddActivity activity;

  private QuizToRecommendAddActivity_CheckedChangeListener(QuizToRecommendAddActivity activity) {  this.activity = activity;
  }

  public static RadioGroup.OnCheckedChangeListener create(QuizToRecommendAddActivity activity) {
    return new QuizToRecommendAddActivity_CheckedChangeListener(activity);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // When the selection is cleared, checkedId is -1.
    this.activity.onChargeModelChanged(group, checkedId);
  }
}
