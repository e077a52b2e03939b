package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import co.galretra.hongmi.AppState;

public class UserPresenter2 extends com.hwangjr.a.a.base.BasePresenterLite<AccountFragment> {
    private AppState manager;

    public UserPresenter2(AppState manager) {
        this.manager = manager;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
    }

    /**
     * switchContent gets true only when AppState reports a login. It is not called from restoreState or saveState.
     */
    public void showUserInfo() {
        view.switchContent(manager.isLoggedIn());
    }
}
