package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import co.galretra.hongmi.AppState;

public class UserPresenter2 extends com.hwangjr.a.a.b.c<AccountFragment> {
    private AppState manager;

    public UserPresenter2(AppState manager) {
        this.manager = manager;
    }

    @Override
    public void a(Bundle savedState) {
        super.a(savedState);
    }

    @Override
    public void b(Bundle outState) {
        super.b(outState);
    }

    /**
     * switchContent gets true only when AppState reports a login. It is not called from a or b.
     */
    public void showUserInfo() {
        d_3.switchContent(manager.isLoggedIn());
    }
}
