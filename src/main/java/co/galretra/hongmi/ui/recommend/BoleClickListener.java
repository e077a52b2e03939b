/*
 * Adapts a BoleFragment into a View.OnClickListener. create wraps the fragment, and each click
 * reaches the fragment's onCheckClick.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class BoleClickListener implements View.OnClickListener {
  private final BoleFragment fragment;

  private BoleClickListener(BoleFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(BoleFragment fragment) {
    return new BoleClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // Every click goes through BoleFragment.onCheckClick with the clicked view.
    fragment.onCheckClick(view);
  }
}
