/*
 * Adapts RadioGroup checked-change callbacks to RecommendAddActivity. create binds the activity,
 * and each change forwards the group and the checked id to onChargeModelChanged.
 */
package co.galretra.hongmi.ui.recommend;

import android.widget.RadioGroup;

final class RecommendAddCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  private final RecommendAddActivity activity;

  private RecommendAddCheckedChangeListener(RecommendAddActivity activity) {
    this.activity = activity;
  }

  public static RadioGroup.OnCheckedChangeListener create(RecommendAddActivity activity) {
    return new RecommendAddCheckedChangeListener(activity);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    this.activity.onChargeModelChanged(group, checkedId);
  }

}
