/*
 * Presenter for VipActivity that only reports whether AppState has a logged-in user.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;

public class VipPresenter extends com.hwangjr.a.a.base.BasePresenter<VipActivity> {
    private AppState settings;

    public VipPresenter(AppState settings) {
        this.settings = settings;
    }

    public boolean isLoggedIn() {
        return settings.isLoggedIn();
    }
}
