/*
 * Presenter for the focus fragment that only answers whether a user is logged in, by asking the
 * injected AppState.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import co.galretra.hongmi.AppState;

public class AllFootballFocusPresenter extends com.hwangjr.a.a.base.BasePresenterLite<AllFootballFocusFragment> {

  private AppState userManager;

  public AllFootballFocusPresenter(AppState userManager) {
    this.userManager = userManager;
  }

  public boolean isLoggedIn() {
    return userManager.isLoggedIn();
  }
}
