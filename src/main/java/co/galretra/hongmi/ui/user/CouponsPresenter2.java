/*
 * Presenter for CouponsActivity that holds the AppState given at construction and reports
 * availability from it. restoreState only defers to the base class.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import co.galretra.hongmi.AppState;

public class CouponsPresenter2 extends com.hwangjr.a.a.base.BasePresenter<CouponsActivity> {

  private AppState session;

  public CouponsPresenter2(AppState session) {

    this.session = session;
  }

  @Override
  public void restoreState(Bundle savedState) {
    super.restoreState(savedState);
  }


  /**
   * This is true exactly when the stored AppState reports a logged-in user; a null session throws
   * NullPointerException.
   */
  public boolean isAvailable() {
    return session.isLoggedIn();
  }
}
