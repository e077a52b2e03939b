/*
 * Forwards toolbar menu clicks to MallActivity.onHelpClicked and returns its result as the handled
 * flag; the constructor is private, so create is the only way to build one.
 */
package co.galretra.hongmi.ui.mall;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class MallActivityToolbarListener implements Toolbar.OnMenuItemClickListener {
  private final MallActivity activity;

  private MallActivityToolbarListener(MallActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(MallActivity activity) {
    return new MallActivityToolbarListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onHelpClicked(item);
  }
}
