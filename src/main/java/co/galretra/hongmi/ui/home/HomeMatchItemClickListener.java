/*
 * Routes a click on a HomeHotMacthAdapter match to the home fragment's hot-match handler, with the
 * clicked view and its MatchSchedule2.
 */
package co.galretra.hongmi.ui.home;

import android.view.View;

import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.home.adapter.HomeHotMacthAdapter;

final class HomeMatchItemClickListener implements HomeHotMacthAdapter.OnMatchClickListener {
  private final HomeFragment fragment;

  private HomeMatchItemClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static HomeHotMacthAdapter.OnMatchClickListener create(HomeFragment fragment) {
    return new HomeMatchItemClickListener(fragment);
  }

  /**
   * The listener keeps no state besides the fragment, so a single instance can serve every row.
   */
  @Override public void onMatchClick(View view, MatchSchedule2 match) {
    this.fragment.onHotMatchClick(view, match);
  }
}
