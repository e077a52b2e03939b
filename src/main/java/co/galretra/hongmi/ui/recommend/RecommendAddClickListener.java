/*
 * Sends every click on the view it is set on to RecommendAddActivity.onBackClick, with the clicked
 * view; create binds the activity.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class RecommendAddClickListener implements View.OnClickListener {
  private final RecommendAddActivity activity;

  private RecommendAddClickListener(RecommendAddActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RecommendAddActivity activity) {
    return new RecommendAddClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackClick(view);
  }

}
