/*
 * Routes toolbar menu clicks to UserFragment.handleMenuItem and returns its result, which Toolbar
 * treats as whether the click was handled.
 */
package co.galretra.hongmi.ui.user;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class UserMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
  private final UserFragment fragment;

  private UserMenuItemClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  public static Toolbar.OnMenuItemClickListener create(UserFragment fragment) {
    // Each call makes a new listener tied to the given fragment.
    return new UserMenuItemClickListener(fragment);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return fragment.handleMenuItem(item);
  }
}
