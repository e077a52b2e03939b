/*
 * Forwards a tap on a CombatAdapter entry to the home fragment's combat handler, with the tapped
 * view and the UserInfo bound to that entry.
 */
package co.galretra.hongmi.ui.home;

import android.view.View;

import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.home.adapter.CombatAdapter;

final class HomeMatchClickListener implements CombatAdapter.OnCombatClickListener {
  private final HomeFragment fragment;

  private HomeMatchClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * One listener per fragment can serve every entry, because the user comes with each callback.
   */
  public static CombatAdapter.OnCombatClickListener create(HomeFragment fragment) {
    return new HomeMatchClickListener(fragment);
  }

  @Override public void onItemClick(View view, UserInfo user) {
    this.fragment.onCombatClick(view, user);
  }
}
