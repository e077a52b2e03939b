/*
 * Passes toolbar menu clicks to FinancialListActivity.handleMenuItem and returns its result as the
 * handled flag. The constructor is private, so instances come only from create.
 */
package co.galretra.hongmi.ui.financial;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class FinancialListMenuItemListener implements Toolbar.OnMenuItemClickListener {
  private final FinancialListActivity activity;

  private FinancialListMenuItemListener(FinancialListActivity activity) {  
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(FinancialListActivity activity) {  
    return new FinancialListMenuItemListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {  
    return activity.handleMenuItem(item);
  }
}
