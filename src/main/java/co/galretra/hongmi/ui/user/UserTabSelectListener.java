/*
 * Receives ShareBuilder share results and forwards each result code and message unchanged to
 * UserFragment.handleShareResult.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.utils.ShareBuilder;

final class UserTabSelectListener implements ShareBuilder.ShareListener {
  private final UserFragment fragment;

  private UserTabSelectListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  public static ShareBuilder.ShareListener create(UserFragment fragment) {
    // Each call makes a new listener tied to the given fragment.
    return new UserTabSelectListener(fragment);
  }

  @Override
  public void onResult(int result, String msg) {
    fragment.handleShareResult(result, msg);
  }
}
