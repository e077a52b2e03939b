/*
 * Lets UserFocusFragment ask whether a user is logged in by delegating to the AppState passed to
 * the constructor.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;

public class UserFocusPresenter extends com.hwangjr.a.a.base.BasePresenterLite<UserFocusFragment> {

    private AppState loginManager;

    public UserFocusPresenter(AppState loginManager) {
        this.loginManager = loginManager;
    }

    public boolean isLoggedIn() {
        return loginManager.isLoggedIn();
    }
}
