/*
 * Ties one ShareContent to a click listener, so a tap on its view reaches the home fragment's
 * shortcut handler with both the item and the tapped view.
 */
package co.galretra.hongmi.ui.home;

import android.view.View;

import co.galretra.hongmi.entity.ShareContent;

final class HomeFollowClickListener implements View.OnClickListener {
  private final HomeFragment fragment;
  private final ShareContent entity;

  private HomeFollowClickListener(HomeFragment fragment, ShareContent entity) {
    this.fragment = fragment;
    this.entity = entity;
  }

  /**
   * Each entity needs its own listener, because the item is fixed when the listener is made rather
   * than looked up from the view.
   */
  public static View.OnClickListener create(HomeFragment fragment, ShareContent entity) {
    return new HomeFollowClickListener(fragment, entity);
  }

  @Override public void onClick(View v) {
    this.fragment.onShortcutClick(this.entity, v);
  }
}
