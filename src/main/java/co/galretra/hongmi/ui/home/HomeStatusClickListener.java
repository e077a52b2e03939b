/*
 * Passes a click on an AdAdapter entry to the home fragment's floating-ad handler, together with
 * the clicked view and that entry's ShareContent.
 */
package co.galretra.hongmi.ui.home;

import android.view.View;

import co.galretra.hongmi.entity.ShareContent;
import co.galretra.hongmi.ui.home.adapter.AdAdapter;

final class HomeStatusClickListener implements AdAdapter.OnAdClickListener {
  private final HomeFragment fragment;

  private HomeStatusClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static AdAdapter.OnAdClickListener create(HomeFragment fragment) {
    return new HomeStatusClickListener(fragment);
  }

  @Override public void onItemClick(View view, ShareContent content) {
    fragment.onFloatAdClick(view, content);
  }
}
