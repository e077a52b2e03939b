/*
 * Forwards toolbar menu clicks to WithdrawActivity.onHelpClick and returns its result as the
 * handled flag; the constructor is private, so create is the only way to build one.
 */
package co.galretra.hongmi.ui.mall;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class WithdrawActivityToolbarListener implements Toolbar.OnMenuItemClickListener {
  private final WithdrawActivity activity;

  private WithdrawActivityToolbarListener(WithdrawActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(WithdrawActivity activity) {
    return new WithdrawActivityToolbarListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onHelpClick(item);
  }
}
