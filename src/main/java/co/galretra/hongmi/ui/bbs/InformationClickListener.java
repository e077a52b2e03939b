/*
 * Forwards clicks to InformationFragment.autoRefreshLater, passing along the clicked view.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;

final class InformationClickListener implements View.OnClickListener {
  private final InformationFragment fragment;

  private InformationClickListener(InformationFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(InformationFragment fragment) {
    return new InformationClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured at creation, and each click calls it with the view that was
    // clicked.
    fragment.autoRefreshLater(view);
  }
}
