/*
 * Sends a click on a ShouMiAdapter entry to the home fragment's master handler, with the clicked
 * view and the UserInfo of that entry.
 */
package co.galretra.hongmi.ui.home;

import android.view.View;

import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.home.adapter.ShouMiAdapter;

final class HomeTopicClickListener implements ShouMiAdapter.OnItemClickListener {
  private final HomeFragment fragment;

  private HomeTopicClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static ShouMiAdapter.OnItemClickListener create(HomeFragment fragment) {
    return new HomeTopicClickListener(fragment);
  }

  @Override public void onItemClick(View view, UserInfo user) {
    this.fragment.onMasterClick(view, user);
  }
}
