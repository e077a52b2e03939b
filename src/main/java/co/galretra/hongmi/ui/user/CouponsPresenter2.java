package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import co.galretra.hongmi.AppState;

public class CouponsPresenter2 extends com.hwangjr.a.a.b.a_2<CouponsActivity> {

  private AppState session;

  public CouponsPresenter2(AppState session) {

    this.session = session;
  }

  @Override
  public void a(Bundle savedState) {
    super.a(savedState);
  }


  /**
   * Availability depends only on the login state of the injected session.
   */
  public boolean isAvailable() {
    return session.isLoggedIn();
  }
}
