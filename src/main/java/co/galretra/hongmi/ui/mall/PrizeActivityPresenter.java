/*
 * Presenter for PrizeActivity whose only task is to report whether a user is logged in, by asking
 * the AppState given at construction.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.AppState;

public class PrizeActivityPresenter extends com.hwangjr.a.a.base.BasePresenter<PrizeActivity> {

    private AppState sessionManager;

    public PrizeActivityPresenter(AppState sessionManager) {
        this.sessionManager = sessionManager;
    }

    public boolean isLoggedIn() {
        return sessionManager.isLoggedIn();
    }

}
