/*
 * Toolbar menu listener that hands every menu item click to CreateLectureActivity.onMenuPublish
 * and returns its boolean, which tells the toolbar whether the click was handled. It is built only
 * through create.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class CreateLectureMenuListener implements Toolbar.OnMenuItemClickListener {
  private final CreateLectureActivity activity;

  private CreateLectureMenuListener(CreateLectureActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(CreateLectureActivity activity) {
    return new CreateLectureMenuListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    return activity.onMenuPublish(menuItem);
  }
}
