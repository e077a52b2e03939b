/*
 * Routes toolbar menu clicks to NewQuizActivity.handleMenuItem and returns its result, which tells
 * the Toolbar whether the click was handled.
 */
package co.galretra.hongmi.ui.quiz;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class NewQuizMenuClickListener implements Toolbar.OnMenuItemClickListener {
  private final NewQuizActivity activity;

  /**
   * Instances come only from forActivity.
   */
  private NewQuizMenuClickListener(NewQuizActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener forActivity(NewQuizActivity activity) {
    return new NewQuizMenuClickListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.handleMenuItem(item);
  }
}
