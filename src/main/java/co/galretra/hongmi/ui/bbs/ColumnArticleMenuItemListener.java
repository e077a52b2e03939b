/*
 * Toolbar menu-click listener that passes each click to ColumnArticleActivity.showShareMenu and
 * returns its result, which tells the Toolbar whether the click was handled.
 */
package co.galretra.hongmi.ui.bbs;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ColumnArticleMenuItemListener implements Toolbar.OnMenuItemClickListener {
  private final ColumnArticleActivity activity;

  private ColumnArticleMenuItemListener(ColumnArticleActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(ColumnArticleActivity activity) {
    return new ColumnArticleMenuItemListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    return activity.showShareMenu(menuItem);
  }
}
