/*
 * Hands toolbar menu clicks to the activity's handleMenuItem and returns its boolean, which tells
 * the toolbar whether the click was consumed.
 */
package co.galretra.hongmi.ui.recommend;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class QuizToRecommendAddActivity_MenuItemClickListener
    implements Toolbar.OnMenuItemClickListener {
  private final QuizToRecommendAddActivity activity;

  private QuizToRecommendAddActivity_MenuItemClickListener(QuizToRecommendAddActivity activity) {  this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(QuizToRecommendAddActivity activity) {
    return new QuizToRecommendAddActivity_MenuItemClickListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return this.activity.handleMenuItem(item);
  }
}
